package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Stateless apart from appComponent; every get() delegates to d() and throws NullPointerException
 * on null.
 */
class LoginImageLoaderProvider2
        implements Provider<com.jess.arms.b.j.b> {
    private final com.jess.arms.a.a.b appComponent;

    LoginImageLoaderProvider2(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.j.b get() {
        Object imageLoader = this.appComponent.d();
        return (com.jess.arms.b.j.b) Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
    }
}
