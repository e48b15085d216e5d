/*
 * Adapts AppComponent's Gson accessor to a javax.inject.Provider; UDPFragmentComponent passes it
 * to UDPModelFactory.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Calls appComponent.gson() on each get; the Gson must not be null.
 */
class AppGsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
    /**
     * Stored without a null check, so a null AppComponent surfaces only as a NullPointerException
     * on the first get.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
        com.google.gson.Gson gson = appComponent.gson();
        dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
