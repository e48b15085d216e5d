package com.belvitec.godTurtle.idea.di;

/**
 * Reads the app manager from appComponent.f() on every call. It holds only the component.
 */
class OrderAppManagerProvider implements f.a.a<com.jess.arms.integration.g_2> {
  private final com.jess.arms.a.a.b appComponent;

  OrderAppManagerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.g_2 get() {
    com.jess.arms.integration.g_2 appManager = this.appComponent.f();
    e.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
    return appManager;
  }
}
