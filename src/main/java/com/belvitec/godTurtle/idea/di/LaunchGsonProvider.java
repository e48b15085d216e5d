package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Delegates each get() to appComponent.gson() and caches nothing; the injectors wrap consumers in
 * DoubleCheck for that.
 */
class LaunchGsonProvider
        implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LaunchGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
        Object gson = this.appComponent.gson();
        return (com.google.gson.Gson) Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    }
}
