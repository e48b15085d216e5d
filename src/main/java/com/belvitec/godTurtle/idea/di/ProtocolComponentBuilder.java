/*
 * Fluent builder for the protocol component. Each setter throws on null at once and returns the
 * builder for chaining. build() throws if either input was never supplied, and only then creates
 * the component. The component is returned typed as a ProtocolActivityInjector.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.ProtocolPresenter2;

/**
 * Collects the ProtocolPresenter2 module and the app component. build() passes both to Preconditions.checkBuilderRequirement
 * with their classes, then creates ProtocolComponentImpl.
 */
public final class ProtocolComponentBuilder {
  private ProtocolPresenter2 protocolPresenter2;

  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Only code in this package can create a builder, because the constructor is package-private.
   */
  ProtocolComponentBuilder() {}

  public ProtocolComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    dagger.internal.Preconditions.checkNotNull(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public ProtocolComponentBuilder protocolPresenter2(ProtocolPresenter2 module) {
    dagger.internal.Preconditions.checkNotNull(module);
    this.protocolPresenter2 = module;
    return this;
  }

  /**
   * A second build() call creates a separate component with its own memoized instances.
   */
  public ProtocolActivityInjector build() {
    dagger.internal.Preconditions.checkBuilderRequirement(protocolPresenter2, ProtocolPresenter2.class);
    dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new ProtocolComponentImpl(protocolPresenter2, appComponent);
  }
}
