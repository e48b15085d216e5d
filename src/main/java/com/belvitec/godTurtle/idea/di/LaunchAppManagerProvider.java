package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Reads appComponent.appManager() afresh on every get(); the null check turns a missing value into an
 * immediate NullPointerException.
 */
class LaunchAppManagerProvider
        implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LaunchAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
        Object appManager = this.appComponent.appManager();
        return (com.jess.arms.integration.AppManager) Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
    }
}
