/*
 * Declares the one inject method that gives a LoginActivity its dependencies.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.LoginActivity;

public interface LoginActivityInjector {

    void inject(LoginActivity loginActivity);

}
