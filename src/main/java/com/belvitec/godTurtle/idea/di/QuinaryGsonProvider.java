/*
 * Adapts the app component's Gson accessor into a Provider for factories that take Provider<Gson>.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Fetches from appComponent.gson() on each get(). No instance is kept here.
 */
class QuinaryGsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  QuinaryGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.google.gson.Gson get() {
    com.google.gson.Gson gson = appComponent.gson();
    // Throws NullPointerException with this message if the app component returns null, so callers
    // never receive null.
    dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    return gson;
  }
}
