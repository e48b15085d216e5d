package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.LookVedioPresenter2;

/**
 * The package-private constructor means only this package can start a builder. Both setters must
 * be called before build.
 */
public final class ExtraComponentBuilder {
  private LookVedioPresenter2 module;
  private com.jess.arms.a.a.b appComponent;

  ExtraComponentBuilder() {
  }

  public ExtraComponentBuilder setAppComponent(com.jess.arms.a.a.b appComponent) {
    e.c.d_2.a(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public ExtraComponentBuilder setModule(LookVedioPresenter2 module) {
    e.c.d_2.a(module);
    this.module = module;
    return this;
  }

  /**
   * A field whose setter was never called is still null here. Both values go to e.c.d_2.a with
   * their class before construction, and every call creates a new component.
   */
  public LookVedioActivityInjector build() {
    e.c.d_2.a(module, LookVedioPresenter2.class);
    e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
    return new DaggerLookVedioComponent(module, appComponent);
  }
}
