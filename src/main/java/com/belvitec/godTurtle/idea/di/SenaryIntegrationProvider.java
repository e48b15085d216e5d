package com.belvitec.godTurtle.idea.di;

/**
 * Calls appComponent.appManager() on every get() and keeps nothing, so whether the result is shared depends
 * on the app component.
 */
class SenaryIntegrationProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  SenaryIntegrationProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.AppManager get() {
    com.jess.arms.integration.AppManager integration = appComponent.appManager();
    dagger.internal.Preconditions.checkNotNull(integration, "Cannot return null from a non-@Nullable component method");
    return integration;
  }
}
