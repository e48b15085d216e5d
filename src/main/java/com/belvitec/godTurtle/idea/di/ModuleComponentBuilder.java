/*
 * Gathers a FeedBackDetailPresenter2 module and an AppComponent, then builds a
 * FeedBackDetailComponent2 and returns it as a FeedBackDetailComponent. Each setter returns this
 * for chaining, and calling a setter again replaces the earlier value.
 */
package com.belvitec.godTurtle.idea.di;

public final class ModuleComponentBuilder {
    private com.belvitec.godTurtle.idea.di.factory.FeedBackDetailPresenter2 module;

  private com.jess.arms.di.component.AppComponent appComponent;

  ModuleComponentBuilder() {
  }

  public ModuleComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    dagger.internal.Preconditions.checkNotNull(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public ModuleComponentBuilder module(com.belvitec.godTurtle.idea.di.factory.FeedBackDetailPresenter2 module) {
    dagger.internal.Preconditions.checkNotNull(module);
    this.module = module;
    return this;
  }

  public FeedBackDetailComponent build() {
    // Both checks throw when a value was never supplied. Null cannot reach this point, because the
    // setters reject it right away.
    dagger.internal.Preconditions.checkBuilderRequirement(module, com.belvitec.godTurtle.idea.di.factory.FeedBackDetailPresenter2.class);
    dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new FeedBackDetailComponent2(
        module,
        appComponent);
  }
}
