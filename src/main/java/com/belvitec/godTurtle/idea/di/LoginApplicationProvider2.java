/*
 * Adapts AppComponent.application() to a Provider. LoginActivityInjectorImpl shares one instance
 * of it between its model and presenter factories, and every get() repeats the lookup without
 * caching.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class LoginApplicationProvider2
        implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LoginApplicationProvider2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        Object application = this.appComponent.application();
        // Guarantees a non-null result: a null from appComponent.application() throws NullPointerException
        // with this message.
        return (Application) Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
    }
}
