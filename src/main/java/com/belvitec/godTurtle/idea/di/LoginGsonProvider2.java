package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class LoginGsonProvider2
        implements Provider<com.google.gson.k> {
    private final com.jess.arms.a.a.b appComponent;

    LoginGsonProvider2(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.k get() {
        // Fetched per call without caching; a null from the component stops here with
        // NullPointerException.
        Object gson = this.appComponent.b();
        return (com.google.gson.k) Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    }
}
