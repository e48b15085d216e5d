/*
 * Keeps one InProcessPresenter2 and, on each request, returns its view as a FeedBackListView after
 * a null check, so a missing view fails when it is injected.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies InProcess's view, typed as FeedBackListView, from InProcessPresenter2.getView() on each get().
 */
public final class ConfigFactory2 implements Factory<FeedBackListView> {
  private final InProcessPresenter2 module;

  public ConfigFactory2(InProcessPresenter2 module) {
    this.module = module;
  }

  @Override
  public FeedBackListView get() {
    return provideView(module);
  }

  public static ConfigFactory2 create(InProcessPresenter2 module) {
    return new ConfigFactory2(module);
  }

  /**
   * Static so the check needs no factory instance; getView() returning null raises
   * NullPointerException carrying the message below.
   */
  public static FeedBackListView provideView(InProcessPresenter2 instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
