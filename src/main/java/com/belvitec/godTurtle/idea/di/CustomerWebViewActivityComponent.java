/*
 * Declares one method that accepts a CustomerWebViewActivity for dependency injection.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.CustomerWebViewActivity;

public interface CustomerWebViewActivityComponent {
    void inject(CustomerWebViewActivity customerWebViewActivity);
}
