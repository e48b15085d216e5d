package com.belvitec.godTurtle.idea.di;

/**
 * Hands out the value of appComponent.gson() on every get(); this class keeps no copy of the result.
 */
class GsonProviderE implements javax.inject.Provider<com.google.gson.Gson> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProviderE(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
        com.google.gson.Gson gson = appComponent.gson();
        dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }

}
