package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.AppModelPresenter2;

/**
 * The package-private constructor means only this package can start a builder. Both setters must
 * be called before build.
 */
public final class AppScopeComponentBuilder {
  private AppModelPresenter2 module;

  private com.jess.arms.di.component.AppComponent appComponent;

  AppScopeComponentBuilder() {
  }

  public AppScopeComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
    dagger.internal.Preconditions.checkNotNull(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public AppScopeComponentBuilder setModule(AppModelPresenter2 module) {
    dagger.internal.Preconditions.checkNotNull(module);
    this.module = module;
    return this;
  }

  /**
   * A field whose setter was never called is still null here. Both values go to Preconditions.checkBuilderRequirement with
   * their class before construction, and every call creates a new component.
   */
  public AppModelActivityInjector build() {
    dagger.internal.Preconditions.checkBuilderRequirement(module, AppModelPresenter2.class);
    dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new AppModelComponentImpl(module, appComponent);
  }
}
