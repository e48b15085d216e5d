/*
 * Supplies Gson through the javax.inject.Provider interface, deferring the component lookup until
 * get() is called.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Reads appComponent.gson() on every get(). The component reference is final.
 */
class GsonProviderB3 implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    GsonProviderB3(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public com.google.gson.Gson get() {
        com.google.gson.Gson gson = appComponent.gson();
        // A null Gson from the component triggers NullPointerException here instead of
        // propagating.
        dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
