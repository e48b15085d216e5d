/*
 * Turns the AppComponent's application() accessor into a javax.inject.Provider of Application, for
 * factories that take providers as arguments.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Each get() calls appComponent.application() afresh. The component is fixed at construction.
 */
class ApplicationProviderB2 implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    ApplicationProviderB2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public Application get() {
        Application application = appComponent.application();
        // A null Application is rejected here with a NullPointerException and this message rather
        // than being returned.
        dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
