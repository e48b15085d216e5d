/*
 * Presents the Android Application held by the AppComponent as a javax.inject.Provider, so model
 * and presenter factories can request it lazily.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Reads appComponent.application() on every get(). The component reference is set once and final.
 */
class ApplicationProvider7 implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    ApplicationProvider7(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public Application get() {
        Application application = appComponent.application();
        // Throws NullPointerException with this message if the component returns null, so callers
        // of get() receive a non-null Application.
        dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
