/*
 * Supplies a FeedBackSearchModel to Dagger by taking a ComPletedModel from its provider and
 * casting it up through ComPletedPresenter2.bindModel. The provider is read again on every get(),
 * and this class keeps no state beyond the module and provider it was built with.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackSearchModel;
import com.belvitec.godTurtle.idea.mvp.model.ComPletedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the ComPletedModel of ComPletedPresenter2 typed as FeedBackSearchModel; the model comes from its provider on each
 * get().
 */
public final class CompletedPresenterFactory implements Factory<FeedBackSearchModel> {
    private final ComPletedPresenter2 module;
    private final Provider<ComPletedModel> modelProvider;

    public CompletedPresenterFactory(ComPletedPresenter2 module, Provider<ComPletedModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FeedBackSearchModel get() {
        // Example: if the provider returns model M, bindModel(M) returns M itself, so get() yields
        // the provider's own object typed as FeedBackSearchModel.
        return bindModel(module, modelProvider.get());
    }

    public static CompletedPresenterFactory provideCompleted(ComPletedPresenter2 module, Provider<ComPletedModel> modelProvider) {
        return new CompletedPresenterFactory(module, modelProvider);
    }

    /**
     * A null model never reaches checkNotNull, because Kotlin's parameter check in bindModel
     * throws first; a non-null model comes back non-null, so the check passes.
     */
    public static FeedBackSearchModel bindModel(ComPletedPresenter2 module, ComPletedModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
