/*
 * Adapts ShortCutsLinePresenter2 into a Dagger Factory for ShareModel. A component builds one with
 * create, and each get() pulls a ShortCutsLineModel, passes it to bindModel and null-checks the
 * result. UpdateFactory reads the view from the same presenter type.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ShareModel;
import com.belvitec.godTurtle.idea.mvp.model.ShortCutsLineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ShortCutsLine's model, typed as ShareModel, through ShortCutsLinePresenter2.bindModel. Each get() reads the
 * ShortCutsLineModel provider again; caching is left to the component's DoubleCheck.
 */
public final class ShortCutsLineFactory implements Factory<ShareModel> {
  private final ShortCutsLinePresenter2 module;

  /**
   * Source of the ShortCutsLineModel given to bindModel; asked once per get().
   */
  private final Provider<ShortCutsLineModel> modelProvider;

  public ShortCutsLineFactory(ShortCutsLinePresenter2 module, Provider<ShortCutsLineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareModel get() {
    // The provider is read first, so an exception while building the model surfaces here before
    // bindModel runs.
    return provideModel(module, modelProvider.get());
  }

  public static ShortCutsLineFactory create(ShortCutsLinePresenter2 module, Provider<ShortCutsLineModel> modelProvider) {
    // Only stores its arguments; nothing is requested until get().
    return new ShortCutsLineFactory(module, modelProvider);
  }

  public static ShareModel provideModel(ShortCutsLinePresenter2 instance, ShortCutsLineModel model) {
    // A null from bindModel is thrown as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
