package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.ProtocolPresenter2;

/**
 * Collects the ProtocolPresenter2 module and the app component. build() passes both to e.c.d_2.a
 * with their classes, then creates ProtocolComponentImpl.
 */
public final class ProtocolComponentBuilder {
  private ProtocolPresenter2 protocolPresenter2;

  private com.jess.arms.a.a.b appComponent;

  ProtocolComponentBuilder() {}

  public ProtocolComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
    e.c.d_2.a(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public ProtocolComponentBuilder protocolPresenter2(ProtocolPresenter2 module) {
    e.c.d_2.a(module);
    this.protocolPresenter2 = module;
    return this;
  }

  /**
   * Both setters are expected to have run first.
   */
  public ProtocolActivityInjector build() {
    e.c.d_2.a(protocolPresenter2, ProtocolPresenter2.class);
    e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
    return new ProtocolComponentImpl(protocolPresenter2, appComponent);
  }
}
