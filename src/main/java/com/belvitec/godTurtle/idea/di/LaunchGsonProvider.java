package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Delegates each get() to appComponent.b() and caches nothing; the injectors wrap consumers in
 * DoubleCheck for that.
 */
class LaunchGsonProvider
        implements Provider<com.google.gson.k> {
    private final com.jess.arms.a.a.b appComponent;

    LaunchGsonProvider(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.k get() {
        Object gson = this.appComponent.b();
        return (com.google.gson.k) Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    }
}
