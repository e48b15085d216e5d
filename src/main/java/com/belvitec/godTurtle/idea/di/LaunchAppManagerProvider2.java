/*
 * Adapts AppComponent.appManager() to a javax.inject Provider, so injectors can pass the app
 * manager to factories. It holds only the component reference and does a fresh lookup on every
 * get().
 */
package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class LaunchAppManagerProvider2
        implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LaunchAppManagerProvider2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
        Object appManager = this.appComponent.appManager();
        // A null from appComponent.appManager() stops here with NullPointerException; a non-null value is
        // returned uncached.
        return (com.jess.arms.integration.AppManager) Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
    }
}
