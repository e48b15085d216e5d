/*
 * Wraps AppComponent.repositoryManager() in the javax.inject.Provider interface; nothing is
 * stored, so each get() returns whatever the component hands back at that time.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Forwards every get() to appComponent.repositoryManager(). This class stores only the component, not the manager.
 */
class FortyFirstComponentRepositoryManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  FortyFirstComponentRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.IRepositoryManager get() {
    com.jess.arms.integration.IRepositoryManager repositoryManager = this.appComponent.repositoryManager();
    // If the component returns null, checkNotNull throws NullPointerException with this message
    // instead of passing null on.
    dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
    return repositoryManager;
  }
}
