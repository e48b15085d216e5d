package com.belvitec.godTurtle.idea.di;

/**
 * Fetches from appComponent.h() on every get(). There is no local caching, so sharing follows the
 * app component.
 */
class OctonaryAppManagerProvider implements f.a.a<com.jess.arms.integration.l> {
  private final com.jess.arms.a.a.b appComponent;

  OctonaryAppManagerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.l get() {
    com.jess.arms.integration.l appManager = appComponent.h();
    e.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
    return appManager;
  }
}
