/*
 * Wraps FeedBackPresenter2 as a Dagger Factory for ProfileView. Each get() calls the presenter's
 * getView again, and the factory stores nothing beyond the presenter.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FeedBack's view, typed as ProfileView, from FeedBackPresenter2.getView() on each get().
 */
public final class ProvideFeedBackViewFactory implements Factory<ProfileView> {
  /**
   * Presenter held for the factory's lifetime and asked for the view on every get().
   */
  private final FeedBackPresenter2 module;

  public ProvideFeedBackViewFactory(FeedBackPresenter2 module) {
    this.module = module;
  }

  @Override
  public ProfileView get() {
    return provideView(module);
  }

  public static ProvideFeedBackViewFactory create(FeedBackPresenter2 module) {
    return new ProvideFeedBackViewFactory(module);
  }

  public static ProfileView provideView(FeedBackPresenter2 instance) {
    // A null from getView becomes a NullPointerException with this message, so callers never see
    // null.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
