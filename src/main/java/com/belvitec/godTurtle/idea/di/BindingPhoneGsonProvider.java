package com.belvitec.godTurtle.idea.di;

/**
 * Holds only the app component; each get() calls gson() on it and returns that.
 */
class BindingPhoneGsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  BindingPhoneGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.google.gson.Gson get() {
    com.google.gson.Gson gson = appComponent.gson();
    dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
    return gson;
  }
}
