/*
 * Wraps UDPPresenter2 as a Dagger Factory for MainView. Each get() asks the presenter for its view
 * again, with no copy kept here.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.MainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies UDP's view, typed as MainView, from UDPPresenter2.getView() on each get().
 */
public final class UDPContractViewFactory implements Factory<MainView> {
  /**
   * Presenter held for the factory's lifetime and queried on every get().
   */
  private final UDPPresenter2 module;

  public UDPContractViewFactory(UDPPresenter2 module) {
    this.module = module;
  }

  @Override
  public MainView get() {
    return provideView(module);
  }

  public static UDPContractViewFactory create(UDPPresenter2 module) {
    return new UDPContractViewFactory(module);
  }

  public static MainView provideView(UDPPresenter2 instance) {
    // A null from getView becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
