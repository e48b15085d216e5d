package com.belvitec.godTurtle.idea.di;

/**
 * Calls appComponent.h() on each get() and caches nothing, so sharing is decided by the app
 * component.
 */
class TertiaryAppManagerProvider implements f.a.a<com.jess.arms.integration.l> {
  private final com.jess.arms.a.a.b appComponent;

  TertiaryAppManagerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.l get() {
    com.jess.arms.integration.l appManager = appComponent.h();
    e.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
    return appManager;
  }
}
