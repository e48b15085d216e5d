/*
 * Yields an UpdateModel: get() draws a LoadWebViewModel from its provider, and
 * LoadWebViewPresenter2.bindModel returns that same object typed as UpdateModel, then a null check
 * runs. The static provideModel lets the binding step run on a model obtained elsewhere.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.UpdateModel;
import com.belvitec.godTurtle.idea.mvp.model.LoadWebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies LoadWebView's model, typed as UpdateModel, through LoadWebViewPresenter2.bindModel. Each get() reads the
 * LoadWebViewModel provider again; caching is left to the component's DoubleCheck.
 */
public final class LoadWebViewFactory implements Factory<UpdateModel> {
  private final LoadWebViewPresenter2 module;

  private final Provider<LoadWebViewModel> modelProvider;

  public LoadWebViewFactory(LoadWebViewPresenter2 module, Provider<LoadWebViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateModel get() {
    return provideModel(module, modelProvider.get());
  }

  /**
   * Only constructs the factory; no model is produced until get() is called.
   */
  public static LoadWebViewFactory provideLoadWebView(LoadWebViewPresenter2 module, Provider<LoadWebViewModel> modelProvider) {
    return new LoadWebViewFactory(module, modelProvider);
  }

  public static UpdateModel provideModel(LoadWebViewPresenter2 instance, LoadWebViewModel model) {
    // bindModel returns its argument, so the result is identical to model.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
