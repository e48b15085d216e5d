/*
 * Turns SettingPresenter2 into a Dagger Factory for UserModel2. Each get() takes a SettingModel
 * from the provider and passes it through bindModel. Because bindModel returns its argument, the
 * UserModel2 given out is the provider's own object, only widened in type.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.UserModel2;
import com.belvitec.godTurtle.idea.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Setting's model, typed as UserModel2, through SettingPresenter2.bindModel. Each get() reads the
 * SettingModel provider again; caching is left to the component's DoubleCheck.
 */
public final class SettingContractFactory implements Factory<UserModel2> {
  private final SettingPresenter2 module;

  /**
   * Consulted once per get(); whether each call gives a new SettingModel depends on this provider.
   */
  private final Provider<SettingModel> modelProvider;

  public SettingContractFactory(SettingPresenter2 module, Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserModel2 get() {
    return provideModel(module, modelProvider.get());
  }

  /**
   * Only stores its arguments; the provider is first read in get().
   */
  public static SettingContractFactory provide(SettingPresenter2 module, Provider<SettingModel> modelProvider) {
    return new SettingContractFactory(module, modelProvider);
  }

  public static UserModel2 provideModel(SettingPresenter2 instance, SettingModel model) {
    // A null result becomes a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
