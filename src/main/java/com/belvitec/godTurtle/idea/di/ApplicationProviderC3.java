package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Each call to get() asks appComponent.application() again. The component is fixed once set.
 */
class ApplicationProviderC3 implements javax.inject.Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    ApplicationProviderC3(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public Application get() {
        Application application = appComponent.application();
        dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
