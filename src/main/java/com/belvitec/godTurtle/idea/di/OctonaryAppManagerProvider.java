package com.belvitec.godTurtle.idea.di;

/**
 * Fetches from appComponent.repositoryManager() on every get(). There is no local caching, so sharing follows the
 * app component.
 */
class OctonaryAppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  OctonaryAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.IRepositoryManager get() {
    com.jess.arms.integration.IRepositoryManager appManager = appComponent.repositoryManager();
    dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
    return appManager;
  }
}
