package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class LaunchAppManagerProvider2
        implements Provider<com.jess.arms.integration.g_2> {
    private final com.jess.arms.a.a.b appComponent;

    LaunchAppManagerProvider2(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.g_2 get() {
        Object appManager = this.appComponent.f();
        // A null from appComponent.f() stops here with NullPointerException; a non-null value is
        // returned uncached.
        return (com.jess.arms.integration.g_2) Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
    }
}
