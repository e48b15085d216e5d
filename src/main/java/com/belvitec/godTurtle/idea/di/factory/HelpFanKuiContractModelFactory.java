/*
 * Yields the HelpFanKui model under its contract type: get() pulls a HelpFanKuiModel from the
 * provider, hands it to HelpFanKuiPresenter2.bindModel, and null-checks what comes back. The
 * static provideModel holds that step, so it also works with a model already in hand.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.HelpFankuiModel;
import com.belvitec.godTurtle.idea.mvp.model.HelpFanKuiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies HelpFanKui's model, typed as HelpFankuiModel, through HelpFanKuiPresenter2.bindModel. Each get() reads the
 * HelpFanKuiModel provider again; caching is left to the component's DoubleCheck.
 */
public final class HelpFanKuiContractModelFactory implements Factory<HelpFankuiModel> {
  private final HelpFanKuiPresenter2 module;

  private final Provider<HelpFanKuiModel> modelProvider;

  public HelpFanKuiContractModelFactory(HelpFanKuiPresenter2 module, Provider<HelpFanKuiModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HelpFankuiModel get() {
    // The provider runs first, so any error while building the model is thrown here before
    // bindModel or the null check is reached.
    return provideModel(module, modelProvider.get());
  }

  public static HelpFanKuiContractModelFactory create(HelpFanKuiPresenter2 module, Provider<HelpFanKuiModel> modelProvider) {
    return new HelpFanKuiContractModelFactory(module, modelProvider);
  }

  public static HelpFankuiModel provideModel(HelpFanKuiPresenter2 instance, HelpFanKuiModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
