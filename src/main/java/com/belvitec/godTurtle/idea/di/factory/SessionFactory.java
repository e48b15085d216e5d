/*
 * Wraps NetTestPresenter2 as a Dagger Factory for AdvertView. Each get() asks the presenter for
 * its view again, with no copy kept here.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.AdvertView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies NetTest's view, typed as AdvertView, from NetTestPresenter2.getView() on each get().
 */
public final class SessionFactory implements Factory<AdvertView> {
  /**
   * Presenter held for the factory's lifetime and queried on every get().
   */
  private final NetTestPresenter2 module;

  public SessionFactory(NetTestPresenter2 module) {
    this.module = module;
  }

  @Override
  public AdvertView get() {
    return provideView(module);
  }

  public static SessionFactory create(NetTestPresenter2 module) {
    return new SessionFactory(module);
  }

  public static AdvertView provideView(NetTestPresenter2 instance) {
    // A null from getView becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
