/*
 * Fluent builder for the customer web view component. Each setter rejects null immediately and
 * returns the builder so calls can chain. build() throws if the module or the app component is
 * still unset, then constructs CustomerWebViewComponent from both. The component is exposed only
 * as a CustomerWebViewActivityComponent.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.CustomerWebViewPresenter2;

/**
 * Collects the CustomerWebViewPresenter2 module and the app component. build() passes both to
 * Preconditions.checkBuilderRequirement, each with its class.
 */
public final class CustomerWebViewComponentBuilder {
  private CustomerWebViewPresenter2 customerWebViewPresenter2;

  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * The package-private constructor limits creation of builders to this package.
   */
  CustomerWebViewComponentBuilder() {}

  public CustomerWebViewComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    dagger.internal.Preconditions.checkNotNull(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public CustomerWebViewComponentBuilder module(CustomerWebViewPresenter2 module) {
    dagger.internal.Preconditions.checkNotNull(module);
    this.customerWebViewPresenter2 = module;
    return this;
  }

  /**
   * Each build() call creates a new component, so components built from one builder share inputs
   * but not memoized instances.
   */
  public CustomerWebViewActivityComponent build() {
    dagger.internal.Preconditions.checkBuilderRequirement(customerWebViewPresenter2, CustomerWebViewPresenter2.class);
    dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new CustomerWebViewComponent(customerWebViewPresenter2, appComponent);
  }
}
