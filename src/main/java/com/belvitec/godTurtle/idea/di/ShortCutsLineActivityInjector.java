/*
 * Declares the inject method for ShortCutsLineActivity, which
 * UploadFeedBackComponentBuilder.build() returns as its result type.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.ShortCutsLineActivity;

public interface ShortCutsLineActivityInjector {
  void inject(ShortCutsLineActivity shortCutsLineActivity);
}
