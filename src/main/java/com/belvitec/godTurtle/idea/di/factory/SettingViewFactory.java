/*
 * Exposes the ProfileView2 held by SettingPresenter2 as a Dagger Factory. That presenter's getView
 * returns its constructor argument, so one factory gives the same view on every get().
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ProfileView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Setting's view, typed as ProfileView2, from SettingPresenter2.getView() on each get().
 */
public final class SettingViewFactory implements Factory<ProfileView2> {
  /**
   * SettingContractFactory binds the model through this same presenter type.
   */
  private final SettingPresenter2 module;

  public SettingViewFactory(SettingPresenter2 module) {
    this.module = module;
  }

  @Override
  public ProfileView2 get() {
    return provideView(module);
  }

  public static SettingViewFactory create(SettingPresenter2 module) {
    return new SettingViewFactory(module);
  }

  public static ProfileView2 provideView(SettingPresenter2 instance) {
    // A null view is thrown as a NullPointerException with this message rather than passed on.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
