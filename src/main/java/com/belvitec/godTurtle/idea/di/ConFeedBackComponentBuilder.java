package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.ConFeedBackModule;

/**
 * Needs both module and appComponent before build(). Either one left unset is null when checked.
 */
public final class ConFeedBackComponentBuilder {
  private ConFeedBackModule module;

  private com.jess.arms.a.a.b appComponent;

  ConFeedBackComponentBuilder() { }

  /**
   * Validates both fields first, so construction never starts with a missing part.
   */
  public ConFeedBackActivityComponent build() {
    e.c.d_2.a(module, ConFeedBackModule.class);
    e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
    return new ConFeedBackComponentImpl(module, appComponent);
  }

  /**
   * Returns this for chaining. A repeated call replaces the stored component.
   */
  public ConFeedBackComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
    e.c.d_2.a(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public ConFeedBackComponentBuilder module(ConFeedBackModule module) {
    e.c.d_2.a(module);
    this.module = module;
    return this;
  }
}
