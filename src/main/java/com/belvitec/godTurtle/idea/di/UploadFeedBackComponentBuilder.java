/*
 * Collects a ShortCutsLinePresenter2 module and an AppComponent, then constructs a
 * ShortCutsLineComponent that is returned as a ShortCutsLineActivityInjector. Both setters throw
 * NullPointerException on null, and calling one again overwrites the earlier value. build() throws
 * IllegalStateException for the first input still unset, checking the module before the component.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.ShortCutsLinePresenter2;

import dagger.internal.Preconditions;

public final class UploadFeedBackComponentBuilder {
  private ShortCutsLinePresenter2 module;

  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * This constructor is package-private, so only code in this package can obtain a builder.
   */
  UploadFeedBackComponentBuilder() {
  }

  public UploadFeedBackComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }

  public UploadFeedBackComponentBuilder module(ShortCutsLinePresenter2 module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public ShortCutsLineActivityInjector build() {
    Preconditions.checkBuilderRequirement(module, ShortCutsLinePresenter2.class);
    Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new ShortCutsLineComponent(module, appComponent);
  }
}
