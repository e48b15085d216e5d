/*
 * Gathers a ConFeedBackPresenter2 module and an AppComponent and builds a
 * ConFeedBackActivityComponent from them. The module setter here is named presenterModule, not
 * module, and both setters return the builder for chaining.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.ConFeedBackPresenter2;

public final class ConFeedBackComponentBuilder {
  private ConFeedBackPresenter2 module;

  private com.jess.arms.di.component.AppComponent appComponent;

  ConFeedBackComponentBuilder() { }

  /**
   * Throws IllegalStateException if either value is unset.
   */
  public ConFeedBackActivityComponent build() {
    dagger.internal.Preconditions.checkBuilderRequirement(module, ConFeedBackPresenter2.class);
    dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new ConFeedBackComponentImpl(module, appComponent);
  }

  public ConFeedBackComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    dagger.internal.Preconditions.checkNotNull(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  /**
   * Rejects null with a NullPointerException at once; a second call replaces the earlier module.
   */
  public ConFeedBackComponentBuilder presenterModule(ConFeedBackPresenter2 module) {
    dagger.internal.Preconditions.checkNotNull(module);
    this.module = module;
    return this;
  }
}
