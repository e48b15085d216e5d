/*
 * Turns SelectModelPresenter2 into a Dagger Factory for PackageModel. provideSelectModel wraps the
 * presenter and a SelectModelModel provider, and get() runs the provider's result through
 * bindModel. Since bindModel returns its argument, each PackageModel handed out is the provider's
 * object.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.PackageModel;
import com.belvitec.godTurtle.idea.mvp.model.SelectModelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SelectModel's model, typed as PackageModel, through SelectModelPresenter2.bindModel. Each get() reads the
 * SelectModelModel provider again; caching is left to the component's DoubleCheck.
 */
public final class SelectModelFactory implements Factory<PackageModel> {
  private final SelectModelPresenter2 module;

  /**
   * Read once per get(); whether that gives a fresh SelectModelModel is up to the provider
   * supplied.
   */
  private final Provider<SelectModelModel> modelProvider;

  public SelectModelFactory(SelectModelPresenter2 module, Provider<SelectModelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PackageModel get() {
    return provideModel(module, modelProvider.get());
  }

  /**
   * Only stores its arguments; the provider is first read in get().
   */
  public static SelectModelFactory provideSelectModel(SelectModelPresenter2 module, Provider<SelectModelModel> modelProvider) {
    return new SelectModelFactory(module, modelProvider);
  }

  public static PackageModel provideModel(SelectModelPresenter2 instance, SelectModelModel model) {
    // A null result becomes a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
