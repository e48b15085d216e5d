/*
 * Produces a ProfileModel2 by taking a LookVedioModel from its provider and passing it through
 * LookVedioPresenter2.bindModel, which returns the same instance under the contract type, then
 * rejecting null with NullPointerException.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ProfileModel2;
import com.belvitec.godTurtle.idea.mvp.model.LookVedioModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LookVedio's model, typed as ProfileModel2, through LookVedioPresenter2.bindModel. Each get() reads the
 * LookVedioModel provider again; caching is left to the component's DoubleCheck.
 */
public final class LookVedioFactory implements Factory<ProfileModel2> {
  private final LookVedioPresenter2 module;

  private final Provider<LookVedioModel> modelProvider;

  public LookVedioFactory(LookVedioPresenter2 module, Provider<LookVedioModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProfileModel2 get() {
    // The provider is consulted first, so errors while creating the model escape from here before
    // any binding.
    return provideModel(module, modelProvider.get());
  }

  public static LookVedioFactory provideLookVedio(LookVedioPresenter2 module, Provider<LookVedioModel> modelProvider) {
    // Builds only the factory; no model is requested until get() runs.
    return new LookVedioFactory(module, modelProvider);
  }

  public static ProfileModel2 provideModel(LookVedioPresenter2 instance, LookVedioModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
