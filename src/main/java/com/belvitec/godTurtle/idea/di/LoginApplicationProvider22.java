/*
 * Supplies the AppComponent's Application to provider-based factories, with the same body as
 * LoginApplicationProvider2.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Adapter over appComponent.application(): no caching, and get() never returns null because null triggers
 * NullPointerException.
 */
class LoginApplicationProvider22
        implements Provider<Application> {
    /**
     * This is the only state. Because it is final, a given provider always reads the component it
     * was built with.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    LoginApplicationProvider22(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        Object application = this.appComponent.application();
        return (Application) Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
    }
}
