package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Behaves as LaunchGsonProvider: each get() re-reads appComponent.b() and rejects null with
 * NullPointerException.
 */
class LaunchGsonProvider2
        implements Provider<com.google.gson.k> {
    private final com.jess.arms.a.a.b appComponent;

    LaunchGsonProvider2(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.k get() {
        Object gson = this.appComponent.b();
        return (com.google.gson.k) Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    }
}
