/*
 * Declares the one inject method that gives a BindingPhoneActivity its dependencies.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.BindingPhoneActivity;

public interface BindingPhoneActivityInjector {

    void inject(BindingPhoneActivity bindingPhoneActivity);

}
