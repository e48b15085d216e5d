/*
 * Declares the one inject method that gives an AppModelActivity its dependencies.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.AppModelActivity;

public interface AppModelActivityInjector {

    void inject(AppModelActivity apkModelActivity);

}
