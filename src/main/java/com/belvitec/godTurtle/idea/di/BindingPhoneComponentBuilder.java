package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.BindingPhoneModule;

/**
 * Both module and appComponent must be set before build(). Until then, both fields are null.
 */
public final class BindingPhoneComponentBuilder {
  private BindingPhoneModule module;

  private com.jess.arms.a.a.b appComponent;

  BindingPhoneComponentBuilder() { }

  /**
   * Both fields are checked before construction, so a forgotten setter call shows up here.
   */
  public BindingPhoneActivityInjector build() {
    e.c.d_2.a(module, BindingPhoneModule.class);
    e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
    return new BindingPhoneComponentImpl(module, appComponent);
  }

  /**
   * Returns this so setters can chain. A second call replaces the earlier value.
   */
  public BindingPhoneComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
    e.c.d_2.a(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public BindingPhoneComponentBuilder module(BindingPhoneModule module) {
    e.c.d_2.a(module);
    this.module = module;
    return this;
  }
}
