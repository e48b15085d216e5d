package com.belvitec.godTurtle.idea.di;

/**
 * Reads the app manager from appComponent.appManager() every time get() is called. No copy is kept.
 */
class TwentySeventhComponentAppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  TwentySeventhComponentAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.AppManager get() {
    com.jess.arms.integration.AppManager appManager = this.appComponent.appManager();
    dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
    return appManager;
  }
}
