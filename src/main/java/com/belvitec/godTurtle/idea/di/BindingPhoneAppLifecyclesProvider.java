package com.belvitec.godTurtle.idea.di;

/**
 * Holds only the app component; each get() calls appManager() on it again and returns that.
 */
class BindingPhoneAppLifecyclesProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  BindingPhoneAppLifecyclesProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.AppManager get() {
    com.jess.arms.integration.AppManager lifecycles = appComponent.appManager();
    dagger.internal.Preconditions.checkNotNull(lifecycles, "Cannot return null from a non-@Nullable component method");
    return lifecycles;
  }
}
