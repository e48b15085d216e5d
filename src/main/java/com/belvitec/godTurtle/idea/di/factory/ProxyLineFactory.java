/*
 * Turns ProxyLinePresenter2 into a Dagger Factory for ServerListModel. Each get() takes a
 * ProxyLineModel from the provider and passes it through bindModel. Because bindModel returns its
 * argument, the ServerListModel handed out is the provider's own object, only widened in type.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ServerListModel;
import com.belvitec.godTurtle.idea.mvp.model.ProxyLineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ProxyLine's model, typed as ServerListModel, through ProxyLinePresenter2.bindModel. Each get() reads the
 * ProxyLineModel provider again; caching is left to the component's DoubleCheck.
 */
public final class ProxyLineFactory implements Factory<ServerListModel> {
  private final ProxyLinePresenter2 module;

  /**
   * Consulted once per get(); whether each call gives a new ProxyLineModel depends on this
   * provider.
   */
  private final Provider<ProxyLineModel> modelProvider;

  public ProxyLineFactory(ProxyLinePresenter2 module, Provider<ProxyLineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ServerListModel get() {
    return provideModel(module, modelProvider.get());
  }

  /**
   * Only stores its arguments; the provider is first read in get().
   */
  public static ProxyLineFactory create(ProxyLinePresenter2 module, Provider<ProxyLineModel> modelProvider) {
    return new ProxyLineFactory(module, modelProvider);
  }

  public static ServerListModel provideModel(ProxyLinePresenter2 instance, ProxyLineModel model) {
    // A null result becomes a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
