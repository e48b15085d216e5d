/*
 * Exposes FeedBackDetailPresenter2's view to Dagger, reading it through getView() and checking it
 * for null on each request.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FeedBackDetail's view, typed as FeedBackDetailView, from FeedBackDetailPresenter2.getView() on each get().
 */
public final class FeedBackDetailViewFactory implements Factory<FeedBackDetailView> {
  private final FeedBackDetailPresenter2 module;

  public FeedBackDetailViewFactory(FeedBackDetailPresenter2 module) {
    this.module = module;
  }

  @Override
  public FeedBackDetailView get() {
    return provideView(module);
  }

  public static FeedBackDetailViewFactory create(FeedBackDetailPresenter2 module) {
    return new FeedBackDetailViewFactory(module);
  }

  /**
   * The presenter's Kotlin constructor refuses a null FeedBackDetailView, and getView() returns
   * that stored view, so for any constructed presenter this check passes and returns the same view
   * each time.
   */
  public static FeedBackDetailView provideView(FeedBackDetailPresenter2 instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
