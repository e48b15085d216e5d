/*
 * Declares one method that takes a SelectModelActivity and supplies its dependencies.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.SelectModelActivity;

public interface SelectModelActivityInjector {

  void  inject(SelectModelActivity selectModelActivity);
}
