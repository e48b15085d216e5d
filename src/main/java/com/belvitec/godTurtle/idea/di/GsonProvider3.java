package com.belvitec.godTurtle.idea.di;

/**
 * Supplies the app component's Gson from gson(), read again on every get().
 */
class GsonProvider3 implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider3(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
        com.google.gson.Gson gson = appComponent.gson();
        dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
