package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Each get asks appComponent.application() again and returns that result. The message passed alongside says
 * null is not expected.
 */
class ApplicationProviderA implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProviderA(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        Application application = appComponent.application();
        dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
