/*
 * Collects the two inputs that DestroyAccountComponent needs and constructs it. Each setter
 * rejects null at once with NullPointerException, and calling a setter again replaces the earlier
 * value. build() throws IllegalStateException for whichever input was never set, checking the
 * module first and then the component.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.DestroyAccountPresenter2;

import dagger.internal.Preconditions;

public final class DestroyAccountBuilder {
  private DestroyAccountPresenter2 module;

  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * This constructor is package-private, so builders can only be created from code in this
   * package.
   */
  DestroyAccountBuilder() {
  }

  public DestroyAccountBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }

  public DestroyAccountBuilder module(DestroyAccountPresenter2 module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public DestroyAccountActivityInjector build() {
    Preconditions.checkBuilderRequirement(module, DestroyAccountPresenter2.class);
    Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new DestroyAccountComponent(module, appComponent);
  }
}
