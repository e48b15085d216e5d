package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Thin adapter over appComponent.b(); no caching, and a null return throws NullPointerException
 * from get().
 */
class LoginGsonProvider
        implements Provider<com.google.gson.k> {
    private final com.jess.arms.a.a.b appComponent;

    LoginGsonProvider(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.k get() {
        Object gson = this.appComponent.b();
        return (com.google.gson.k) Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    }
}
