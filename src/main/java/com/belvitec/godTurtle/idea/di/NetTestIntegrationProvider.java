package com.belvitec.godTurtle.idea.di;

/**
 * Calls appComponent.f() on each get() and stores nothing, so whether the result is shared follows
 * the app component.
 */
class NetTestIntegrationProvider implements f.a.a<com.jess.arms.integration.g_2> {
  private final com.jess.arms.a.a.b appComponent;

  NetTestIntegrationProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.g_2 get() {
    com.jess.arms.integration.g_2 integration = appComponent.f();
    e.c.d_2.a(integration, "Cannot return null from a non-@Nullable component method");
    return integration;
  }
}
