/*
 * Adapts AppComponent.gson() to javax.inject.Provider, fetching the instance only when get() runs.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Gson comes from appComponent.gson() on every call and is not cached.
 */
class TwentyFourthComponentGsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  TwentyFourthComponentGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.google.gson.Gson get() {
    com.google.gson.Gson gson = this.appComponent.gson();
    // A null Gson causes a NullPointerException with this message, so callers never see null.
    dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    return gson;
  }
}
