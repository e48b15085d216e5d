/*
 * Collects a TestSpeedPresenter2 module and an AppComponent, then constructs a TestSpeedComponent
 * that is returned as a TestSpeedActivityInjector. Both setters throw NullPointerException on null
 * and replace any earlier value. build() throws IllegalStateException naming the first input that
 * is still missing, checking the module first.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.TestSpeedPresenter2;

import dagger.internal.Preconditions;

public final class ShortCutsLineComponentBuilder {
  private TestSpeedPresenter2 module;

  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * This constructor is package-private, so builders can only be created from code in this
   * package.
   */
  ShortCutsLineComponentBuilder() {
  }

  public ShortCutsLineComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }

  public ShortCutsLineComponentBuilder module(TestSpeedPresenter2 module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public TestSpeedActivityInjector build() {
    Preconditions.checkBuilderRequirement(module, TestSpeedPresenter2.class);
    Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new TestSpeedComponent(module, appComponent);
  }
}
