package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.OrderModule;

/**
 * Module and appComponent start as null. build() refuses to proceed until both setters have run.
 */
public final class OrderComponentBuilder {
  private OrderModule module;

  private com.jess.arms.a.a.b appComponent;

  OrderComponentBuilder() { }

  /**
   * Checks happen in field order, so a missing module is reported before a missing appComponent.
   */
  public OrderActivityComponent build() {
    e.c.d_2.a(module, OrderModule.class);
    e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
    return new OrderComponentImpl(module, appComponent);
  }

  /**
   * Returns this for chaining. Calling it again overwrites the previous component.
   */
  public OrderComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
    e.c.d_2.a(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public OrderComponentBuilder module(OrderModule module) {
    e.c.d_2.a(module);
    this.module = module;
    return this;
  }
}
