/*
 * Produces a ChannelModel by taking a HelpFankuiDetailModel from its provider and passing it
 * through HelpFankuiDetailPresenter2.bindModel, which returns that same object under the wider
 * type. The static provideModel can be called directly when a model is already available.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ChannelModel;
import com.belvitec.godTurtle.idea.mvp.model.HelpFankuiDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies HelpFankuiDetail's model, typed as ChannelModel, through HelpFankuiDetailPresenter2.bindModel. Each get() reads the
 * HelpFankuiDetailModel provider again; caching is left to the component's DoubleCheck.
 */
public final class HelpFankuiDetailPresenterFactory implements Factory<ChannelModel> {
  private final HelpFankuiDetailPresenter2 module;

  /**
   * Whether repeated get() calls share one model depends entirely on how this provider was built.
   */
  private final Provider<HelpFankuiDetailModel> modelProvider;

  public HelpFankuiDetailPresenterFactory(HelpFankuiDetailPresenter2 module, Provider<HelpFankuiDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChannelModel get() {
    return provideModel(module, modelProvider.get());
  }

  /**
   * Builds a factory, not a presenter; it is this class's counterpart to create() in the sibling
   * factories.
   */
  public static HelpFankuiDetailPresenterFactory provideHelpFankuiDetailPresenter(HelpFankuiDetailPresenter2 module, Provider<HelpFankuiDetailModel> modelProvider) {
    return new HelpFankuiDetailPresenterFactory(module, modelProvider);
  }

  public static ChannelModel provideModel(HelpFankuiDetailPresenter2 instance, HelpFankuiDetailModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
