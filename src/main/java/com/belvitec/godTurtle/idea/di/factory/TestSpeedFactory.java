/*
 * Adapts TestSpeedPresenter2 into a Dagger Factory for PayModel2. Each get() pulls a
 * TestSpeedModel from the provider, hands it to bindModel and null-checks the result. SpeedFactory
 * reads the view from the same presenter type.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.PayModel2;
import com.belvitec.godTurtle.idea.mvp.model.TestSpeedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TestSpeed's model, typed as PayModel2, through TestSpeedPresenter2.bindModel. Each get() reads the
 * TestSpeedModel provider again; caching is left to the component's DoubleCheck.
 */
public final class TestSpeedFactory implements Factory<PayModel2> {
  private final TestSpeedPresenter2 module;

  /**
   * Source of the TestSpeedModel given to bindModel; asked once per get().
   */
  private final Provider<TestSpeedModel> modelProvider;

  public TestSpeedFactory(TestSpeedPresenter2 module, Provider<TestSpeedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayModel2 get() {
    // The provider is read first, so an exception while building the model surfaces here and
    // bindModel is skipped.
    return provideModel(module, modelProvider.get());
  }

  public static TestSpeedFactory provide(TestSpeedPresenter2 module, Provider<TestSpeedModel> modelProvider) {
    // Only stores its arguments; nothing is requested until get().
    return new TestSpeedFactory(module, modelProvider);
  }

  public static PayModel2 provideModel(TestSpeedPresenter2 instance, TestSpeedModel model) {
    // A null from bindModel is thrown as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
