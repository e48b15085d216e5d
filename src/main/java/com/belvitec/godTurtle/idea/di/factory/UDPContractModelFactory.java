/*
 * Adapts UDPPresenter2 into a Dagger Factory for HomeModel2. Each get() pulls a UDPModel from the
 * provider, hands it to bindModel and null-checks the result. UDPContractViewFactory reads the
 * view from the same presenter type.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.HomeModel2;
import com.belvitec.godTurtle.idea.mvp.model.UDPModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UDP's model, typed as HomeModel2, through UDPPresenter2.bindModel. Each get() reads the
 * UDPModel provider again; caching is left to the component's DoubleCheck.
 */
public final class UDPContractModelFactory implements Factory<HomeModel2> {
  private final UDPPresenter2 module;

  /**
   * Source of the UDPModel given to bindModel; asked once per get().
   */
  private final Provider<UDPModel> modelProvider;

  public UDPContractModelFactory(UDPPresenter2 module, Provider<UDPModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeModel2 get() {
    // The provider is read first, so an exception while building the model surfaces before
    // bindModel runs.
    return provideModel(module, modelProvider.get());
  }

  public static UDPContractModelFactory create(UDPPresenter2 module, Provider<UDPModel> modelProvider) {
    // Only stores its arguments; nothing is requested until get().
    return new UDPContractModelFactory(module, modelProvider);
  }

  public static HomeModel2 provideModel(UDPPresenter2 instance, UDPModel model) {
    // A null from bindModel is thrown as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
