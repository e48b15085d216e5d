/*
 * Makes the SubmitResultView handed to LookVedioPresenter2's constructor available as the
 * SubmitResultView binding.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.SubmitResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LookVedio's view, typed as SubmitResultView, from LookVedioPresenter2.getView() on each get().
 */
public final class LookVedioViewFactory implements Factory<SubmitResultView> {
  /**
   * The only field, assigned once in the constructor.
   */
  private final LookVedioPresenter2 module;

  public LookVedioViewFactory(LookVedioPresenter2 module) {
    this.module = module;
  }

  @Override
  public SubmitResultView get() {
    return provideView(module);
  }

  public static LookVedioViewFactory create(LookVedioPresenter2 module) {
    return new LookVedioViewFactory(module);
  }

  public static SubmitResultView provideView(LookVedioPresenter2 instance) {
    // getView() is non-null on the Kotlin side, so this only guards calls from Java; a null would
    // throw NullPointerException with this text.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
