/*
 * Delivers a SettingsModel: get() takes a LessWebModel from its provider, and
 * LessWebPresenter2.bindModel hands back that same object under the SettingsModel type, after
 * which a null check runs.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.SettingsModel;
import com.belvitec.godTurtle.idea.mvp.model.LessWebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LessWeb's model, typed as SettingsModel, through LessWebPresenter2.bindModel. Each get() reads the
 * LessWebModel provider again; caching is left to the component's DoubleCheck.
 */
public final class LessWebFactory implements Factory<SettingsModel> {
  private final LessWebPresenter2 module;

  private final Provider<LessWebModel> modelProvider;

  public LessWebFactory(LessWebPresenter2 module, Provider<LessWebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingsModel get() {
    // Each call asks the provider again; a provider that builds fresh objects gives a new model
    // every time.
    return provideModel(module, modelProvider.get());
  }

  public static LessWebFactory provide(LessWebPresenter2 module, Provider<LessWebModel> modelProvider) {
    return new LessWebFactory(module, modelProvider);
  }

  public static SettingsModel provideModel(LessWebPresenter2 instance, LessWebModel model) {
    // Because bindModel returns its argument, the reference returned here is the very LessWebModel
    // passed in.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
