/*
 * Adapts AppComponent.gson() to a Provider: every get() re-reads the component, caches nothing,
 * and turns a null result into NullPointerException.
 */
package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class LoginGsonProvider2
        implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LoginGsonProvider2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
        Object gson = this.appComponent.gson();
        return (com.google.gson.Gson) Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    }
}
