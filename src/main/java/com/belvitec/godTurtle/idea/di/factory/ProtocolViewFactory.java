/*
 * Exposes the DeviceView held by ProtocolPresenter2 as a Dagger Factory.
 * ProtocolPresenter2.getView returns its constructor argument, so every get() on one factory
 * yields that same view object.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.DeviceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Protocol's view, typed as DeviceView, from ProtocolPresenter2.getView() on each get().
 */
public final class ProtocolViewFactory implements Factory<DeviceView> {
  /**
   * ProtocolPresenterFactory binds the model through this same presenter type.
   */
  private final ProtocolPresenter2 module;

  public ProtocolViewFactory(ProtocolPresenter2 module) {
    this.module = module;
  }

  @Override
  public DeviceView get() {
    return provideView(module);
  }

  public static ProtocolViewFactory create(ProtocolPresenter2 module) {
    return new ProtocolViewFactory(module);
  }

  public static DeviceView provideView(ProtocolPresenter2 instance) {
    // A null view is thrown as a NullPointerException with this message rather than passed on.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
