/*
 * Supplies the ServerBaseView held by a HostPresenter2, asking the module afresh on each get() and
 * refusing a null answer.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ServerBaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Host's view, typed as ServerBaseView, from HostPresenter2.getView() on each get().
 */
public final class HostViewFactory implements Factory<ServerBaseView> {
  private final HostPresenter2 module;

  public HostViewFactory(HostPresenter2 module) {
    this.module = module;
  }

  @Override
  public ServerBaseView get() {
    return provideView(module);
  }

  public static HostViewFactory create(HostPresenter2 module) {
    return new HostViewFactory(module);
  }

  public static ServerBaseView provideView(HostPresenter2 instance) {
    // A null view from HostPresenter2 surfaces as NullPointerException with this message rather
    // than reaching the injection site.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
