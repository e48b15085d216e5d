/*
 * Turns UploadFeedBackPresenter2 into a Dagger Factory for IUploadFeedBackModel.
 * provideUploadFeedBack wraps the presenter and an UploadFeedBackModel provider, and get() runs
 * the provider's result through bindModel. Since bindModel returns its argument, each
 * IUploadFeedBackModel handed out is the provider's object. ProvideUploadFeedBackViewFactory reads
 * the view from the same presenter type.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.IUploadFeedBackModel;
import com.belvitec.godTurtle.idea.mvp.model.UploadFeedBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UploadFeedBack's model, typed as IUploadFeedBackModel, through UploadFeedBackPresenter2.bindModel. Each get() reads the
 * UploadFeedBackModel provider again; caching is left to the component's DoubleCheck.
 */
public final class UploadFeedBackPresenterFactory implements Factory<IUploadFeedBackModel> {
  private final UploadFeedBackPresenter2 module;

  /**
   * Read once per get(); whether each call gives a new UploadFeedBackModel depends on the provider
   * supplied.
   */
  private final Provider<UploadFeedBackModel> modelProvider;

  public UploadFeedBackPresenterFactory(UploadFeedBackPresenter2 module, Provider<UploadFeedBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IUploadFeedBackModel get() {
    // The provider is read before bindModel, so an exception while building the model surfaces
    // here.
    return provideModel(module, modelProvider.get());
  }

  public static UploadFeedBackPresenterFactory provideUploadFeedBack(UploadFeedBackPresenter2 module, Provider<UploadFeedBackModel> modelProvider) {
    // Only stores its arguments; the provider is first read in get().
    return new UploadFeedBackPresenterFactory(module, modelProvider);
  }

  public static IUploadFeedBackModel provideModel(UploadFeedBackPresenter2 instance, UploadFeedBackModel model) {
    // The result is the argument itself, widened to IUploadFeedBackModel; a null is thrown as a
    // NullPointerException rather than returned.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
