/*
 * Declares the one inject method that gives a LoadWebViewActivity its dependencies.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.LoadWebViewActivity;

public interface LoadWebViewActivityInjector {
    void inject(LoadWebViewActivity loadWebViewActivity);
}
