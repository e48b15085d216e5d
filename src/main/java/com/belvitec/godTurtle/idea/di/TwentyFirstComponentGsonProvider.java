/*
 * Adapts AppComponent.gson() to javax.inject.Provider so the Gson instance is fetched only when
 * get() runs.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Gson is read from appComponent.gson() on every get() call and not cached.
 */
class TwentyFirstComponentGsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  TwentyFirstComponentGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.google.gson.Gson get() {
    com.google.gson.Gson gson = this.appComponent.gson();
    // Null from gson() raises NullPointerException here, so get() never returns null.
    dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    return gson;
  }
}
