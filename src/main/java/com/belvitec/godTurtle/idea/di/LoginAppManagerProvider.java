package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Re-reads appComponent.f() on every get(); consumers wanting one shared instance must wrap this
 * in DoubleCheck.
 */
class LoginAppManagerProvider
        implements Provider<com.jess.arms.integration.g_2> {
    private final com.jess.arms.a.a.b appComponent;

    LoginAppManagerProvider(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.g_2 get() {
        Object appManager = this.appComponent.f();
        return (com.jess.arms.integration.g_2) Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
    }
}
