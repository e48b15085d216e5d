/*
 * Wraps HelpFankuiDetailPresenter2 as a Dagger Factory for PaymentView. Each get() asks the
 * presenter for its view again, and the factory stores nothing else.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.PaymentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HelpFankuiDetail's view, typed as PaymentView, from HelpFankuiDetailPresenter2.getView() on each get().
 */
public final class SearchFactory implements Factory<PaymentView> {
  /**
   * Presenter held for the factory's lifetime and queried on every get().
   */
  private final HelpFankuiDetailPresenter2 module;

  public SearchFactory(HelpFankuiDetailPresenter2 module) {
    this.module = module;
  }

  @Override
  public PaymentView get() {
    return provideView(module);
  }

  public static SearchFactory create(HelpFankuiDetailPresenter2 module) {
    return new SearchFactory(module);
  }

  public static PaymentView provideView(HelpFankuiDetailPresenter2 instance) {
    // A null from getView becomes a NullPointerException with this message, so callers never see
    // null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
