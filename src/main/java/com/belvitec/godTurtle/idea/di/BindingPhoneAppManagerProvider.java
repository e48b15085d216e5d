package com.belvitec.godTurtle.idea.di;

/**
 * Holds only the app component; each get() calls repositoryManager() on it again and returns that.
 */
class BindingPhoneAppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  BindingPhoneAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.IRepositoryManager get() {
    com.jess.arms.integration.IRepositoryManager manager = appComponent.repositoryManager();
    dagger.internal.Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
    return manager;
  }
}
