/*
 * Exposes the ServerSelectView held by ProxyLinePresenter2 as a Dagger Factory. The presenter's
 * getView returns its constructor argument, so one factory gives the same view object on every
 * get().
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ServerSelectView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ProxyLine's view, typed as ServerSelectView, from ProxyLinePresenter2.getView() on each get().
 */
public final class ProxyLineViewFactory implements Factory<ServerSelectView> {
  /**
   * ProxyLineFactory obtains the model through this same presenter type.
   */
  private final ProxyLinePresenter2 module;

  public ProxyLineViewFactory(ProxyLinePresenter2 module) {
    this.module = module;
  }

  @Override
  public ServerSelectView get() {
    return provideView(module);
  }

  public static ProxyLineViewFactory create(ProxyLinePresenter2 module) {
    return new ProxyLineViewFactory(module);
  }

  public static ServerSelectView provideView(ProxyLinePresenter2 instance) {
    // A null view is thrown as a NullPointerException with this message rather than passed on.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
