/*
 * Collects a BindingPhonePresenter2 module and an AppComponent, then build() turns them into a
 * BindingPhoneActivityInjector. Both setters reject null at once, and build() rejects either value
 * that is still unset.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.BindingPhonePresenter2;

public final class BindingPhoneComponentBuilder {
  private BindingPhonePresenter2 module;

  private com.jess.arms.di.component.AppComponent appComponent;

  BindingPhoneComponentBuilder() { }

  /**
   * Throws IllegalStateException if module or appComponent was never set; otherwise each call
   * constructs a new component from the two stored values.
   */
  public BindingPhoneActivityInjector build() {
    dagger.internal.Preconditions.checkBuilderRequirement(module, BindingPhonePresenter2.class);
    dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new BindingPhoneComponentImpl(module, appComponent);
  }

  public BindingPhoneComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    dagger.internal.Preconditions.checkNotNull(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public BindingPhoneComponentBuilder module(BindingPhonePresenter2 module) {
    dagger.internal.Preconditions.checkNotNull(module);
    this.module = module;
    return this;
  }
}
