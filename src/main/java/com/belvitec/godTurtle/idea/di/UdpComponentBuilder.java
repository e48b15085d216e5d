/*
 * Gathers a LoginPresenter2 and the AppComponent through chainable setters and builds a
 * LoginActivityInjectorImpl, returned as a LoginActivityInjector; both setters are required, in
 * any order, before build().
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.LoginPresenter2;

public final class UdpComponentBuilder {
  private LoginPresenter2 udpModule;

  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Package-private, so builders are created only within this package.
   */
  UdpComponentBuilder() {}

  public LoginActivityInjector build() {
    // checkBuilderRequirement throws IllegalStateException when a field is still null, so a
    // skipped setter fails here.
    dagger.internal.Preconditions.checkBuilderRequirement(udpModule, LoginPresenter2.class);
    dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new LoginActivityInjectorImpl(udpModule, appComponent);
  }

  public UdpComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    // Null is rejected with NullPointerException at once instead of being stored.
    dagger.internal.Preconditions.checkNotNull(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public UdpComponentBuilder udpModule(LoginPresenter2 udpModule) {
    dagger.internal.Preconditions.checkNotNull(udpModule);
    this.udpModule = udpModule;
    return this;
  }
}
