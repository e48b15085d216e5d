package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Thin adapter over appComponent.gson(); no caching, and a null return throws NullPointerException
 * from get().
 */
class LoginGsonProvider
        implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LoginGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
        Object gson = this.appComponent.gson();
        return (com.google.gson.Gson) Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    }
}
