/*
 * Turns ProtocolPresenter2 into a Dagger Factory for VersionModel. provideProtocol wraps the
 * presenter and a ProtocolModel provider, and get() feeds the provider's result through bindModel.
 * Because bindModel returns its argument, each VersionModel handed out is the object the provider
 * produced.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.VersionModel;
import com.belvitec.godTurtle.idea.mvp.model.ProtocolModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Protocol's model, typed as VersionModel, through ProtocolPresenter2.bindModel. Each get() reads the
 * ProtocolModel provider again; caching is left to the component's DoubleCheck.
 */
public final class ProtocolPresenterFactory implements Factory<VersionModel> {
  private final ProtocolPresenter2 module;

  /**
   * Read once per get(); whether each call yields a new ProtocolModel depends on the provider
   * passed in.
   */
  private final Provider<ProtocolModel> modelProvider;

  public ProtocolPresenterFactory(ProtocolPresenter2 module, Provider<ProtocolModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VersionModel get() {
    return provideModel(module, modelProvider.get());
  }

  /**
   * Only stores its arguments; the provider is not touched until get().
   */
  public static ProtocolPresenterFactory provideProtocol(ProtocolPresenter2 module, Provider<ProtocolModel> modelProvider) {
    return new ProtocolPresenterFactory(module, modelProvider);
  }

  public static VersionModel provideModel(ProtocolPresenter2 instance, ProtocolModel model) {
    // The result is the argument itself, widened to VersionModel; a null is thrown as a
    // NullPointerException rather than returned.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
