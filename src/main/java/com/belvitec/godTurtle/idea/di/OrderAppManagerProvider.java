/*
 * Supplies an IRepositoryManager, not an AppManager, as a javax.inject.Provider by delegating to
 * AppComponent.repositoryManager().
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Reads the repository manager from appComponent.repositoryManager() on every call. It holds only the component.
 */
class OrderAppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  OrderAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.IRepositoryManager get() {
    // The local named appManager holds the repository manager; a null value makes checkNotNull
    // throw NullPointerException.
    com.jess.arms.integration.IRepositoryManager appManager = this.appComponent.repositoryManager();
    dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
    return appManager;
  }
}
