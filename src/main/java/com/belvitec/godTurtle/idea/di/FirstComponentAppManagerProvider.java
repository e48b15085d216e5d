package com.belvitec.godTurtle.idea.di;

/**
 * Forwards each get() to appComponent.appManager(). The message passed below says null must never come
 * back.
 */
class FirstComponentAppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  FirstComponentAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.AppManager get() {
    com.jess.arms.integration.AppManager appManager = this.appComponent.appManager();
    dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
    return appManager;
  }
}
