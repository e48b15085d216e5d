/*
 * Wraps TestSpeedPresenter2 as a Dagger Factory for SettingsView. Each get() asks the presenter
 * for its view again; TestSpeedFactory uses the same presenter type for the model.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.SettingsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies TestSpeed's view, typed as SettingsView, from TestSpeedPresenter2.getView() on each get().
 */
public final class SpeedFactory implements Factory<SettingsView> {
  /**
   * Presenter held for the factory's lifetime and queried on every get().
   */
  private final TestSpeedPresenter2 module;

  public SpeedFactory(TestSpeedPresenter2 module) {
    this.module = module;
  }

  @Override
  public SettingsView get() {
    return provideView(module);
  }

  public static SpeedFactory create(TestSpeedPresenter2 module) {
    return new SpeedFactory(module);
  }

  public static SettingsView provideView(TestSpeedPresenter2 instance) {
    // A null from getView becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
