package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.LessWebPresenter2;

/**
 * The package-private constructor means only this package can start a builder. Both setters must
 * be called before build.
 */
public final class LessWebActivityComponentBuilder {
  private LessWebPresenter2 module;

  private com.jess.arms.a.a.b appComponent;

  LessWebActivityComponentBuilder() {
  }

  public LessWebActivityComponentBuilder setAppComponent(com.jess.arms.a.a.b appComponent) {
    e.c.d_2.a(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public LessWebActivityComponentBuilder setModule(LessWebPresenter2 module) {
    e.c.d_2.a(module);
    this.module = module;
    return this;
  }

  /**
   * A field whose setter was never called is still null here. Both values go to e.c.d_2.a with
   * their class before construction, and every call creates a new component.
   */
  public LessWebActivityComponent build() {
    e.c.d_2.a(module, LessWebPresenter2.class);
    e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
    return new DaggerLessWebComponent(module, appComponent);
  }
}
