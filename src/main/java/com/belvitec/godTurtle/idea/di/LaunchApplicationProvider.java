/*
 * Exposes AppComponent.application() as a Provider. Each get() asks the component again and caches
 * nothing, and a null result throws NullPointerException with the component-method message.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class LaunchApplicationProvider
        implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LaunchApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        Object application = this.appComponent.application();
        return (Application) Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
    }
}
