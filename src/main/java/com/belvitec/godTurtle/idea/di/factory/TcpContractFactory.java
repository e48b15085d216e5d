/*
 * Adapts TCPPresenter2 into a Dagger Factory for AppUpdateModel. Each get() pulls a TCPModel from
 * the provider, hands it to bindModel and null-checks the result. TcpViewFactory reads the view
 * from the same presenter type.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.AppUpdateModel;
import com.belvitec.godTurtle.idea.mvp.model.TCPModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TCP's model, typed as AppUpdateModel, through TCPPresenter2.bindModel. Each get() reads the
 * TCPModel provider again; caching is left to the component's DoubleCheck.
 */
public final class TcpContractFactory implements Factory<AppUpdateModel> {
  private final TCPPresenter2 module;

  /**
   * Source of the TCPModel given to bindModel; asked once per get().
   */
  private final Provider<TCPModel> modelProvider;

  public TcpContractFactory(TCPPresenter2 module, Provider<TCPModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AppUpdateModel get() {
    // The provider is read first, so an exception while building the model surfaces before
    // bindModel runs.
    return provideModel(module, modelProvider.get());
  }

  public static TcpContractFactory provide(TCPPresenter2 module, Provider<TCPModel> modelProvider) {
    // Only stores its arguments; nothing is requested until get().
    return new TcpContractFactory(module, modelProvider);
  }

  public static AppUpdateModel provideModel(TCPPresenter2 instance, TCPModel model) {
    // A null from bindModel is thrown as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
