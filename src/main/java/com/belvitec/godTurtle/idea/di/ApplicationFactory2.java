/*
 * Exposes the application component's Application as a javax.inject Provider, for factories that
 * take their inputs as providers.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Each get() calls appComponent.application() again; the Application is not stored in this class.
 */
class ApplicationFactory2 implements javax.inject.Provider<Application> {
    /**
     * Set once in the constructor; each get() reads through it.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationFactory2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        Application application = appComponent.application();
        // If the component returns null, this throws a NullPointerException with the given message
        // rather than returning null.
        dagger.internal.Preconditions.checkNotNull(
                application,
                "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
