package com.belvitec.godTurtle.idea.di;

/**
 * Each get() calls appComponent.repositoryManager() again. No result is kept, and the component reference is
 * final.
 */
class RepositoryManagerProviderB3 implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
  private final com.jess.arms.di.component.AppComponent appComponent;
  RepositoryManagerProviderB3(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }
  @Override
  public com.jess.arms.integration.IRepositoryManager get() {
    com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
    dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
    return repositoryManager;
  }
}
