/*
 * Exposes the FeedbackTypeView held by UploadFeedBackPresenter2 as a Dagger Factory. The
 * presenter's getView returns its constructor argument, so one factory yields the same view object
 * on every get().
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.FeedbackTypeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies UploadFeedBack's view, typed as FeedbackTypeView, from UploadFeedBackPresenter2.getView() on each get().
 */
public final class ProvideUploadFeedBackViewFactory implements Factory<FeedbackTypeView> {
  /**
   * UploadFeedBackPresenterFactory binds the IUploadFeedBackModel through this same presenter
   * type.
   */
  private final UploadFeedBackPresenter2 module;

  public ProvideUploadFeedBackViewFactory(UploadFeedBackPresenter2 module) {
    this.module = module;
  }

  @Override
  public FeedbackTypeView get() {
    return provideView(module);
  }

  public static ProvideUploadFeedBackViewFactory create(UploadFeedBackPresenter2 module) {
    return new ProvideUploadFeedBackViewFactory(module);
  }

  public static FeedbackTypeView provideView(UploadFeedBackPresenter2 instance) {
    // A null view is thrown as a NullPointerException with this message rather than passed on.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
