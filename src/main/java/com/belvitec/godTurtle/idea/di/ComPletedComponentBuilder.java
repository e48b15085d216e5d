/*
 * Fluent builder for the completed-screen component. Each setter rejects null at once and returns
 * the builder for chaining. build() throws if either value was never set, and only then creates
 * the component. The component is returned typed as a ComPletedFragmentInjector, so callers see
 * just its inject contract.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.ComPletedPresenter2;

/**
 * Collects the ComPletedPresenter2 module and the app component. build() passes each to Preconditions.checkBuilderRequirement
 * with its class, then creates ComPletedComponentImpl.
 */
public final class ComPletedComponentBuilder {
  private ComPletedPresenter2 completedPresenter2;

  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * The constructor is package-private, so builders can only be created from inside this package.
   */
  ComPletedComponentBuilder() {}

  public ComPletedComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    dagger.internal.Preconditions.checkNotNull(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public ComPletedComponentBuilder module(ComPletedPresenter2 module) {
    dagger.internal.Preconditions.checkNotNull(module);
    this.completedPresenter2 = module;
    return this;
  }

  /**
   * Calling build() twice creates two separate components that share the same module and app
   * component.
   */
  public ComPletedFragmentInjector build() {
    dagger.internal.Preconditions.checkBuilderRequirement(completedPresenter2, ComPletedPresenter2.class);
    dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new ComPletedComponentImpl(completedPresenter2, appComponent);
  }
}
