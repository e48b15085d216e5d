/*
 * Adapts FeedBackPresenter2 to Dagger's Factory contract for OrderModel2. get() takes a
 * FeedBackModel from the provider and returns it through bindModel after a null check. The static
 * provideFeedBack and provideModel methods offer the same construction and binding outside of
 * get().
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.OrderModel2;
import com.belvitec.godTurtle.idea.mvp.model.FeedBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FeedBack's model, typed as OrderModel2, through FeedBackPresenter2.bindModel. Each get() reads the
 * FeedBackModel provider again; caching is left to the component's DoubleCheck.
 */
public final class FeedBackPresenterFactory implements Factory<OrderModel2> {
  private final FeedBackPresenter2 module;

  private final Provider<FeedBackModel> modelProvider;

  public FeedBackPresenterFactory(FeedBackPresenter2 module, Provider<FeedBackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderModel2 get() {
    // Example: if the provider yields model M, get() returns that same M typed as OrderModel2,
    // since bindModel returns its argument.
    return provideModel(module, modelProvider.get());
  }

  public static FeedBackPresenterFactory provideFeedBack(FeedBackPresenter2 module, Provider<FeedBackModel> modelProvider) {
    return new FeedBackPresenterFactory(module, modelProvider);
  }

  /**
   * A null model is rejected by Kotlin's parameter check in bindModel before checkNotNull runs;
   * any non-null model is returned unchanged and passes.
   */
  public static OrderModel2 provideModel(FeedBackPresenter2 instance, FeedBackModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
