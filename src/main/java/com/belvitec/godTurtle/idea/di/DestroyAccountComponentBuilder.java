/*
 * Gathers an ErrorPresenter2 module and an AppComponent, then builds an ErrorComponent from them.
 * Both setters throw NullPointerException on null and overwrite any earlier value. build() throws
 * IllegalStateException naming the first missing input, checking the module before the component.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.ErrorPresenter2;

import dagger.internal.Preconditions;

public final class DestroyAccountComponentBuilder {
  private ErrorPresenter2 module;

  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * This constructor is package-private, so only code in this package can create a builder.
   */
  DestroyAccountComponentBuilder() {
  }

  public DestroyAccountComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }

  public DestroyAccountComponentBuilder errorPresenter2(ErrorPresenter2 module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public ErrorActivityInjector build() {
    Preconditions.checkBuilderRequirement(module, ErrorPresenter2.class);
    Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new ErrorComponent(module, appComponent);
  }
}
