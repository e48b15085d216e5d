package com.belvitec.godTurtle.idea.di;

/**
 * Collects the screen module and appComponent that build needs; build passes both to a new
 * FeedBackDetailComponent2.
 */
public final class ModuleComponentBuilder {
    private com.belvitec.godTurtle.idea.di.factory.FeedBackDetailPresenter2 module;

  private com.jess.arms.a.a.b appComponent;

  ModuleComponentBuilder() {
  }

  public ModuleComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
    e.c.d_2.a(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public ModuleComponentBuilder module(com.belvitec.godTurtle.idea.di.factory.FeedBackDetailPresenter2 module) {
    e.c.d_2.a(module);
    this.module = module;
    return this;
  }

  public FeedBackDetailComponent build() {
    // Both fields are checked with their expected classes here, before any component is
    // constructed from them.
    e.c.d_2.a(module, com.belvitec.godTurtle.idea.di.factory.FeedBackDetailPresenter2.class);
    e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
    return new FeedBackDetailComponent2(
        module,
        appComponent);
  }
}
