package com.belvitec.godTurtle.idea.di;

/**
 * Forwards each get() to appComponent.f(). The message passed below says null must never come
 * back.
 */
class FirstComponentAppManagerProvider implements f.a.a<com.jess.arms.integration.g_2> {
  private final com.jess.arms.a.a.b appComponent;

  FirstComponentAppManagerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.g_2 get() {
    com.jess.arms.integration.g_2 appManager = this.appComponent.f();
    e.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
    return appManager;
  }
}
