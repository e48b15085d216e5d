package com.belvitec.godTurtle.idea.di;

import android.app.Application;

/**
 * Passes on appComponent.application() fresh on each get(); nothing is cached in this class between calls.
 */
class ApplicationProviderD implements javax.inject.Provider<Application> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProviderD(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Application get() {
        Application application = appComponent.application();
        dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        return application;
    }

}
