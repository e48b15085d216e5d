/*
 * Hands the AppComponent's AppManager to the presenter factory in LoginActivityInjectorImpl as a
 * Provider.
 */
package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Re-reads appComponent.appManager() on every get(); consumers wanting one shared instance must wrap this
 * in DoubleCheck.
 */
class LoginAppManagerProvider
        implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LoginAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
        Object appManager = this.appComponent.appManager();
        // A null from appManager() throws NullPointerException with this message, so callers never
        // receive null.
        return (com.jess.arms.integration.AppManager) Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
    }
}
