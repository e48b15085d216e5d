/*
 * Collects a HomePresenter2 module and an AppComponent, then builds a HomeFragmentComponent and
 * returns it as a HomeFragmentInjector. Each setter returns this so calls can be chained, and the
 * last value set wins.
 */
package com.belvitec.godTurtle.idea.di;

public final class ComponentBuilderB {

  private com.belvitec.godTurtle.idea.di.factory.HomePresenter2 module;

  private com.jess.arms.di.component.AppComponent appComponent;

  ComponentBuilderB() {
  }

  public ComponentBuilderB appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    dagger.internal.Preconditions.checkNotNull(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public ComponentBuilderB module(com.belvitec.godTurtle.idea.di.factory.HomePresenter2 module) {
    dagger.internal.Preconditions.checkNotNull(module);
    this.module = module;
    return this;
  }

  public HomeFragmentInjector build() {
    // Throws if either setter was never called. Setters already reject null, so a missing value
    // here means the setter was skipped.
    dagger.internal.Preconditions.checkBuilderRequirement(module, com.belvitec.godTurtle.idea.di.factory.HomePresenter2.class);
    dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new HomeFragmentComponent(
        module,
        appComponent);
  }
}
