package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.ProxyLineModule;

/**
 * Both fields must be set before build(). It returns the injector interface, not the concrete
 * type.
 */
public final class ProxyLineComponentBuilder {
  private ProxyLineModule module;

  private com.jess.arms.a.a.b appComponent;

  ProxyLineComponentBuilder() { }

  /**
   * Checks module first, then appComponent. Either one missing stops construction.
   */
  public ProxyLineActivityInjector build() {
    e.c.d_2.a(module, ProxyLineModule.class);
    e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
    return new ProxyLineComponent(module, appComponent);
  }

  /**
   * Returns this so setters can chain. A later call overrides the earlier one.
   */
  public ProxyLineComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
    e.c.d_2.a(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public ProxyLineComponentBuilder module(ProxyLineModule module) {
    e.c.d_2.a(module);
    this.module = module;
    return this;
  }
}
