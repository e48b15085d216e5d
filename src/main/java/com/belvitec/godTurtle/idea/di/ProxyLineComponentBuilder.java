/*
 * Collects a ProxyLinePresenter2 module and an AppComponent, then build() constructs a
 * ProxyLineComponent and exposes it only as a ProxyLineActivityInjector.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.ProxyLinePresenter2;

public final class ProxyLineComponentBuilder {
  private ProxyLinePresenter2 module;

  private com.jess.arms.di.component.AppComponent appComponent;

  ProxyLineComponentBuilder() { }

  /**
   * Fails with IllegalStateException if module or appComponent was never set.
   */
  public ProxyLineActivityInjector build() {
    dagger.internal.Preconditions.checkBuilderRequirement(module, ProxyLinePresenter2.class);
    dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new ProxyLineComponent(module, appComponent);
  }

  public ProxyLineComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    dagger.internal.Preconditions.checkNotNull(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  /**
   * Null is rejected at once with NullPointerException; calling again replaces the stored module.
   */
  public ProxyLineComponentBuilder module(ProxyLinePresenter2 module) {
    dagger.internal.Preconditions.checkNotNull(module);
    this.module = module;
    return this;
  }
}
