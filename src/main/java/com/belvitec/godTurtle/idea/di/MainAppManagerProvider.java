package com.belvitec.godTurtle.idea.di;

/**
 * Caches nothing; each get() asks the app component through h() again.
 */
class MainAppManagerProvider implements f.a.a<com.jess.arms.integration.l> {
  private final com.jess.arms.a.a.b appComponent;

  MainAppManagerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.l get() {
    com.jess.arms.integration.l manager = appComponent.h();
    e.c.d_2.a(manager, "Cannot return null from a non-@Nullable component method");
    return manager;
  }
}
