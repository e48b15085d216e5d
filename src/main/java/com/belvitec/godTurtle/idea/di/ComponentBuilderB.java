package com.belvitec.godTurtle.idea.di;

/**
 * Collects the HomePresenter2 module and appComponent; build gives both to a new
 * HomeFragmentComponent.
 */
public final class ComponentBuilderB {

  private com.belvitec.godTurtle.idea.di.factory.HomePresenter2 module;

  private com.jess.arms.a.a.b appComponent;

  ComponentBuilderB() {
  }

  public ComponentBuilderB appComponent(com.jess.arms.a.a.b appComponent) {
    e.c.d_2.a(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public ComponentBuilderB module(com.belvitec.godTurtle.idea.di.factory.HomePresenter2 module) {
    e.c.d_2.a(module);
    this.module = module;
    return this;
  }

  public HomeFragmentInjector build() {
    // Both fields are checked with their expected classes here, so no component is built from a
    // half-filled builder.
    e.c.d_2.a(module, com.belvitec.godTurtle.idea.di.factory.HomePresenter2.class);
    e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
    return new HomeFragmentComponent(
        module,
        appComponent);
  }
}
