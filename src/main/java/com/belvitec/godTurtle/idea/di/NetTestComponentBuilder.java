/*
 * Fluent builder for the network test component. Both setters reject null immediately and return
 * the builder. build() throws if the module or the app component is still missing, then creates
 * the component. The module setter is named netTestPresenter2 rather than module, unlike some
 * sibling builders. The result is typed as a NetTestActivityComponent.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.NetTestPresenter2;

/**
 * Collects the NetTestPresenter2 module and the app component. build() passes both to Preconditions.checkBuilderRequirement,
 * each with its class, before creating NetTestComponentImpl.
 */
public final class NetTestComponentBuilder {
  private NetTestPresenter2 netTestPresenter2;

  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * The package-private constructor means builders are created only from inside this package.
   */
  NetTestComponentBuilder() {}

  public NetTestComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    dagger.internal.Preconditions.checkNotNull(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public NetTestComponentBuilder netTestPresenter2(NetTestPresenter2 module) {
    dagger.internal.Preconditions.checkNotNull(module);
    this.netTestPresenter2 = module;
    return this;
  }

  /**
   * Each call builds a new component, so memoized instances are not shared between components
   * built here.
   */
  public NetTestActivityComponent build() {
    dagger.internal.Preconditions.checkBuilderRequirement(netTestPresenter2, NetTestPresenter2.class);
    dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new NetTestComponentImpl(netTestPresenter2, appComponent);
  }
}
