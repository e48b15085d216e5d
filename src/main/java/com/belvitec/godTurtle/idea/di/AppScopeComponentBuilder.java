package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.AppModelPresenter2;

/**
 * The package-private constructor means only this package can start a builder. Both setters must
 * be called before build.
 */
public final class AppScopeComponentBuilder {
  private AppModelPresenter2 module;

  private com.jess.arms.a.a.b appComponent;

  AppScopeComponentBuilder() {
  }

  public AppScopeComponentBuilder setAppComponent(com.jess.arms.a.a.b appComponent) {
    e.c.d_2.a(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public AppScopeComponentBuilder setModule(AppModelPresenter2 module) {
    e.c.d_2.a(module);
    this.module = module;
    return this;
  }

  /**
   * A field whose setter was never called is still null here. Both values go to e.c.d_2.a with
   * their class before construction, and every call creates a new component.
   */
  public AppModelActivityInjector build() {
    e.c.d_2.a(module, AppModelPresenter2.class);
    e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
    return new AppModelComponentImpl(module, appComponent);
  }
}
