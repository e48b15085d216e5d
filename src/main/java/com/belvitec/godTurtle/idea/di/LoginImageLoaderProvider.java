package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class LoginImageLoaderProvider
        implements Provider<com.jess.arms.b.j.b> {
    private final com.jess.arms.a.a.b appComponent;

    LoginImageLoaderProvider(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.j.b get() {
        // Each call reads appComponent.d() again; null is rejected here rather than passed to
        // consumers.
        Object imageLoader = this.appComponent.d();
        return (com.jess.arms.b.j.b) Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
    }
}
