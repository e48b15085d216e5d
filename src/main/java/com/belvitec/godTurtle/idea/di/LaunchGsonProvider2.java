/*
 * Gives provider-based factories access to the AppComponent's Gson instance without caching it.
 */
package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Behaves as LaunchGsonProvider: each get() re-reads appComponent.gson() and rejects null with
 * NullPointerException.
 */
class LaunchGsonProvider2
        implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LaunchGsonProvider2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
        Object gson = this.appComponent.gson();
        // The component's value is returned directly, so whether callers share one Gson instance
        // depends on AppComponent.gson(), not on this class.
        return (com.google.gson.Gson) Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    }
}
