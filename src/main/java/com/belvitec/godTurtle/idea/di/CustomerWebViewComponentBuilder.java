package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.CustomerWebViewPresenter2;

/**
 * Collects the CustomerWebViewPresenter2 module and the app component. build() passes both to
 * e.c.d_2.a, each with its class.
 */
public final class CustomerWebViewComponentBuilder {
  private CustomerWebViewPresenter2 customerWebViewPresenter2;

  private com.jess.arms.a.a.b appComponent;

  CustomerWebViewComponentBuilder() {}

  public CustomerWebViewComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
    e.c.d_2.a(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public CustomerWebViewComponentBuilder customerWebViewPresenter2(CustomerWebViewPresenter2 module) {
    e.c.d_2.a(module);
    this.customerWebViewPresenter2 = module;
    return this;
  }

  /**
   * Expects both setters to have run. Unlike the other builders shown, it constructs
   * CustomerWebViewComponent directly.
   */
  public CustomerWebViewActivityComponent build() {
    e.c.d_2.a(customerWebViewPresenter2, CustomerWebViewPresenter2.class);
    e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
    return new CustomerWebViewComponent(customerWebViewPresenter2, appComponent);
  }
}
