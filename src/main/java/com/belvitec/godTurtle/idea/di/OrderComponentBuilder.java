/*
 * Collects an OrderPresenter2 module and an AppComponent through chained setters and builds an
 * OrderActivityComponent from them.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.OrderPresenter2;

public final class OrderComponentBuilder {
  private OrderPresenter2 module;

  private com.jess.arms.di.component.AppComponent appComponent;

  OrderComponentBuilder() { }

  /**
   * Throws IllegalStateException if either setter was skipped; otherwise each call creates a new
   * component from the stored pair.
   */
  public OrderActivityComponent build() {
    dagger.internal.Preconditions.checkBuilderRequirement(module, OrderPresenter2.class);
    dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new OrderComponentImpl(module, appComponent);
  }

  public OrderComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    dagger.internal.Preconditions.checkNotNull(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  /**
   * A null module fails here with NullPointerException rather than later, in build().
   */
  public OrderComponentBuilder module(OrderPresenter2 module) {
    dagger.internal.Preconditions.checkNotNull(module);
    this.module = module;
    return this;
  }
}
