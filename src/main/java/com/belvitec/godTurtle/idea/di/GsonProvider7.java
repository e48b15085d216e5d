/*
 * Adapts the AppComponent's gson() accessor to javax.inject.Provider, the form model factories
 * accept as a dependency.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Nothing cached. Each get() reads appComponent.gson() again from the final component.
 */
class GsonProvider7 implements javax.inject.Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    GsonProvider7(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public com.google.gson.Gson get() {
        com.google.gson.Gson gson = appComponent.gson();
        // Throws NullPointerException with this message on a null result, so get() never returns
        // null.
        dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
