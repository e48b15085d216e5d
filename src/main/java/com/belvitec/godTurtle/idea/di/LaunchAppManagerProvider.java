package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Reads appComponent.f() afresh on every get(); the null check turns a missing value into an
 * immediate NullPointerException.
 */
class LaunchAppManagerProvider
        implements Provider<com.jess.arms.integration.g_2> {
    private final com.jess.arms.a.a.b appComponent;

    LaunchAppManagerProvider(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.g_2 get() {
        Object appManager = this.appComponent.f();
        return (com.jess.arms.integration.g_2) Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
    }
}
