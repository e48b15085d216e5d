/*
 * Dagger factory with no providers. The view comes straight from the module, and get() only
 * delegates to the static provideView.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.OrderDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Order's view, typed as OrderDetailView, from OrderPresenter2.getView() on each get().
 */
public final class AccountFactory2 implements Factory<OrderDetailView> {
  private final OrderPresenter2 module;

  public AccountFactory2(OrderPresenter2 module) {
    this.module = module;
  }

  @Override
  public OrderDetailView get() {
    return provideView(module);
  }

  public static AccountFactory2 create(OrderPresenter2 module) {
    return new AccountFactory2(module);
  }

  public static OrderDetailView provideView(OrderPresenter2 instance) {
    // A null from getView() throws NullPointerException with this message instead of being
    // injected as the view.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
