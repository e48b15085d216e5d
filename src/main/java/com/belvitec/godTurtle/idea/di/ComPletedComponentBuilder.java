package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.ComPletedPresenter2;

/**
 * Collects the ComPletedPresenter2 module and the app component. build() passes each to e.c.d_2.a
 * with its class, then creates ComPletedComponentImpl.
 */
public final class ComPletedComponentBuilder {
  private ComPletedPresenter2 completedPresenter2;

  private com.jess.arms.a.a.b appComponent;

  ComPletedComponentBuilder() {}

  public ComPletedComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
    e.c.d_2.a(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public ComPletedComponentBuilder comPletedPresenter2(ComPletedPresenter2 module) {
    e.c.d_2.a(module);
    this.completedPresenter2 = module;
    return this;
  }

  /**
   * Both setters are expected to have been called beforehand.
   */
  public ComPletedFragmentInjector build() {
    e.c.d_2.a(completedPresenter2, ComPletedPresenter2.class);
    e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
    return new ComPletedComponentImpl(completedPresenter2, appComponent);
  }
}
