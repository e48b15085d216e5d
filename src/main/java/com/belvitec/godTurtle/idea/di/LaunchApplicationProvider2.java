/*
 * Supplies the Application from an AppComponent to provider-based factories, with the same body as
 * LaunchApplicationProvider.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Uncached adapter over appComponent.application(); repeated get() calls return whatever the component
 * returns, never null.
 */
class LaunchApplicationProvider2
        implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LaunchApplicationProvider2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        Object application = this.appComponent.application();
        // checkNotNull throws NullPointerException carrying this message, so a null never reaches
        // the caller.
        return (Application) Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
    }
}
