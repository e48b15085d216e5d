package com.belvitec.godTurtle.idea.di;

/**
 * Holds only the app component; each get() calls h() on it again and returns that.
 */
class BindingPhoneAppManagerProvider implements f.a.a<com.jess.arms.integration.l> {
  private final com.jess.arms.a.a.b appComponent;

  BindingPhoneAppManagerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.l get() {
    com.jess.arms.integration.l manager = appComponent.h();
    e.c.d_2.a(manager, "Cannot return null from a non-@Nullable component method");
    return manager;
  }
}
