package com.belvitec.godTurtle.idea.di;

/**
 * Calls appComponent.h() on every get() and caches nothing itself, so sharing is decided by the
 * app component.
 */
class SecondaryAppManagerProvider implements f.a.a<com.jess.arms.integration.l> {
  private final com.jess.arms.a.a.b appComponent;

  SecondaryAppManagerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.l get() {
    com.jess.arms.integration.l appManager = appComponent.h();
    e.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
    return appManager;
  }
}
