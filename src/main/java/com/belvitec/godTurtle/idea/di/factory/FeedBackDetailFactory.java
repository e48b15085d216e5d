/*
 * Adapts FeedBackDetailPresenter2 to Dagger's Factory contract. get() pulls a FeedBackDetailModel
 * from the provider and returns it through bindModel after a null check. The static
 * provideFeedBackDetail and provideModel methods let a caller build the factory, or bind a model
 * it already holds, without an instance.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackDetailModel2;
import com.belvitec.godTurtle.idea.mvp.model.FeedBackDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FeedBackDetail's model, typed as FeedBackDetailModel2, through FeedBackDetailPresenter2.bindModel. Each get() reads the
 * FeedBackDetailModel provider again; caching is left to the component's DoubleCheck.
 */
public final class FeedBackDetailFactory implements Factory<FeedBackDetailModel2> {
  private final FeedBackDetailPresenter2 module;

  private final Provider<FeedBackDetailModel> modelProvider;

  public FeedBackDetailFactory(FeedBackDetailPresenter2 module, Provider<FeedBackDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedBackDetailModel2 get() {
    // Example: a provider returning model M makes get() return M itself, typed as
    // FeedBackDetailModel2, because bindModel returns its argument.
    return provideModel(module, modelProvider.get());
  }

  public static FeedBackDetailFactory provideFeedBackDetail(FeedBackDetailPresenter2 module, Provider<FeedBackDetailModel> modelProvider) {
    return new FeedBackDetailFactory(module, modelProvider);
  }

  /**
   * Kotlin's parameter check inside bindModel throws on a null model before checkNotNull is
   * reached, and a non-null model comes back non-null, so the check passes it through.
   */
  public static FeedBackDetailModel2 provideModel(FeedBackDetailPresenter2 instance, FeedBackDetailModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
