package com.belvitec.godTurtle.idea.di;

/**
 * Hands out the repository manager from appComponent.repositoryManager(). It keeps no copy, so every get() asks
 * again.
 */
class TcpRepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  TcpRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.IRepositoryManager get() {
    com.jess.arms.integration.IRepositoryManager repositoryManager = this.appComponent.repositoryManager();
    // The message text states the rule that this method must never return null.
    dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
    return repositoryManager;
  }
}
