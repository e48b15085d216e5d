package com.belvitec.godTurtle.idea.di;

/**
 * Calls appComponent.appManager() on each get() and stores nothing, so whether the result is shared follows
 * the app component.
 */
class NetTestIntegrationProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  NetTestIntegrationProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.AppManager get() {
    com.jess.arms.integration.AppManager integration = appComponent.appManager();
    dagger.internal.Preconditions.checkNotNull(integration, "Cannot return null from a non-@Nullable component method");
    return integration;
  }
}
