/*
 * Wraps ShortCutsLinePresenter2 as a Dagger Factory for NetTestView. Each get() asks the presenter
 * for its view again; ShortCutsLineFactory uses the same presenter type for the model.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.NetTestView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ShortCutsLine's view, typed as NetTestView, from ShortCutsLinePresenter2.getView() on each get().
 */
public final class UpdateFactory implements Factory<NetTestView> {
  /**
   * Presenter held for the factory's lifetime and queried on every get().
   */
  private final ShortCutsLinePresenter2 module;

  public UpdateFactory(ShortCutsLinePresenter2 module) {
    this.module = module;
  }

  @Override
  public NetTestView get() {
    return provideView(module);
  }

  public static UpdateFactory create(ShortCutsLinePresenter2 module) {
    return new UpdateFactory(module);
  }

  public static NetTestView provideView(ShortCutsLinePresenter2 instance) {
    // A null from getView becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
