/*
 * Wraps TCPPresenter2 as a Dagger Factory for AdvertisingView. Each get() asks the presenter for
 * its view again, with no copy kept here.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.AdvertisingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TCP's view, typed as AdvertisingView, from TCPPresenter2.getView() on each get().
 */
public final class TcpViewFactory implements Factory<AdvertisingView> {
  /**
   * Presenter held for the factory's lifetime and queried on every get().
   */
  private final TCPPresenter2 module;

  public TcpViewFactory(TCPPresenter2 module) {
    this.module = module;
  }

  @Override
  public AdvertisingView get() {
    return provideView(module);
  }

  public static TcpViewFactory create(TCPPresenter2 module) {
    return new TcpViewFactory(module);
  }

  public static AdvertisingView provideView(TCPPresenter2 instance) {
    // A null from getView becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
