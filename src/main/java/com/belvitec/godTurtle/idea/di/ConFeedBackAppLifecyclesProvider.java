package com.belvitec.godTurtle.idea.di;

/**
 * Holds only the app component; each get() calls f() on it again and returns that.
 */
class ConFeedBackAppLifecyclesProvider implements f.a.a<com.jess.arms.integration.g_2> {
  private final com.jess.arms.a.a.b appComponent;

  ConFeedBackAppLifecyclesProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.g_2 get() {
    com.jess.arms.integration.g_2 lifecycles = appComponent.f();
    e.c.d_2.a(lifecycles, "Cannot return null from a non-@Nullable component method");
    return lifecycles;
  }
}
