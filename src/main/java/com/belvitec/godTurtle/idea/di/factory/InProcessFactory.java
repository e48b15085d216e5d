/*
 * Provides a FeedBackListModel2 built from an InProcessModel: get() draws the model from its
 * provider, passes it through InProcessPresenter2.bindModel, and null-checks the outcome. The
 * static provideModel exposes that same step for a model obtained elsewhere.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListModel2;
import com.belvitec.godTurtle.idea.mvp.model.InProcessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies InProcess's model, typed as FeedBackListModel2, through InProcessPresenter2.bindModel. Each get() reads the
 * InProcessModel provider again; caching is left to the component's DoubleCheck.
 */
public final class InProcessFactory implements Factory<FeedBackListModel2> {
  private final InProcessPresenter2 module;

  private final Provider<InProcessModel> modelProvider;

  public InProcessFactory(InProcessPresenter2 module, Provider<InProcessModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedBackListModel2 get() {
    // modelProvider.get() is evaluated before provideModel, so provider failures propagate from
    // here unchanged.
    return provideModel(module, modelProvider.get());
  }

  /**
   * Returns a new factory each call; it neither calls get() nor touches the model.
   */
  public static InProcessFactory provide(InProcessPresenter2 module, Provider<InProcessModel> modelProvider) {
    return new InProcessFactory(module, modelProvider);
  }

  public static FeedBackListModel2 provideModel(InProcessPresenter2 instance, InProcessModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
