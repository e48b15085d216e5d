package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.NetTestPresenter2;

/**
 * Collects the NetTestPresenter2 module and the app component. build() passes both to e.c.d_2.a,
 * each with its class, before creating NetTestComponentImpl.
 */
public final class NetTestComponentBuilder {
  private NetTestPresenter2 netTestPresenter2;

  private com.jess.arms.a.a.b appComponent;

  NetTestComponentBuilder() {}

  public NetTestComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
    e.c.d_2.a(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public NetTestComponentBuilder netTestPresenter2(NetTestPresenter2 module) {
    e.c.d_2.a(module);
    this.netTestPresenter2 = module;
    return this;
  }

  /**
   * Both setters are expected to have run before this call.
   */
  public NetTestActivityComponent build() {
    e.c.d_2.a(netTestPresenter2, NetTestPresenter2.class);
    e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
    return new NetTestComponentImpl(netTestPresenter2, appComponent);
  }
}
