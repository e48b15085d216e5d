/*
 * Holds one PhoneChangePresenter2 and returns its view on every request after a null check, so a
 * missing view fails when it is injected rather than at first use.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PhoneChange's view, typed as ResultView, from PhoneChangePresenter2.getView() on each get().
 */
public final class CheckFactory implements Factory<ResultView> {
  private final PhoneChangePresenter2 module;

  public CheckFactory(PhoneChangePresenter2 module) {
    this.module = module;
  }

  @Override
  public ResultView get() {
    return provideView(module);
  }

  public static CheckFactory create(PhoneChangePresenter2 module) {
    return new CheckFactory(module);
  }

  /**
   * Static, so the check can run without a factory instance; a null from getView() raises
   * NullPointerException carrying the message below.
   */
  public static ResultView provideView(PhoneChangePresenter2 instance) {
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
