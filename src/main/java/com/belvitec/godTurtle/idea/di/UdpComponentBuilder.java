package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.LoginPresenter2;

public final class UdpComponentBuilder {
  private LoginPresenter2 udpModule;

  private com.jess.arms.a.a.b appComponent;

  UdpComponentBuilder() {}

  /**
   * udpModule and appComponent must both be set before build(); each setter overwrites, so the
   * last value given wins.
   */
  public LoginActivityInjector build() {
    e.c.d_2.a(udpModule, LoginPresenter2.class);
    e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
    return new LoginActivityInjectorImpl(udpModule, appComponent);
  }

  public UdpComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
    e.c.d_2.a(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public UdpComponentBuilder udpModule(LoginPresenter2 udpModule) {
    e.c.d_2.a(udpModule);
    this.udpModule = udpModule;
    return this;
  }
}
