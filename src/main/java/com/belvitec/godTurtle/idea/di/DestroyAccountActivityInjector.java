/*
 * Declares the single method that fills a DestroyAccountActivity with its dependencies.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.DestroyAccountActivity;

public interface DestroyAccountActivityInjector {
  void inject(DestroyAccountActivity destroyAccountActivity);
}
