package com.belvitec.godTurtle.idea.di;

/**
 * Reads the app manager from appComponent.f() every time get() is called. No copy is kept.
 */
class TwentySeventhComponentAppManagerProvider implements f.a.a<com.jess.arms.integration.g_2> {
  private final com.jess.arms.a.a.b appComponent;

  TwentySeventhComponentAppManagerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.g_2 get() {
    com.jess.arms.integration.g_2 appManager = this.appComponent.f();
    e.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
    return appManager;
  }
}
