/*
 * Supplies an UploadDataModel to Dagger by taking a ConFeedBackModel from its provider and
 * widening it through ConFeedBackPresenter2.bindModel. The provider is read again on every get(),
 * so the factory itself decides nothing about whether models are shared.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.UploadDataModel;
import com.belvitec.godTurtle.idea.mvp.model.ConFeedBackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the ConFeedBackModel of ConFeedBackPresenter2 typed as UploadDataModel; the model comes from its provider on each
 * get().
 */
public final class ConFeedBackContractFactory implements Factory<UploadDataModel> {
    private final ConFeedBackPresenter2 module;
    private final Provider<ConFeedBackModel> modelProvider;

    public ConFeedBackContractFactory(ConFeedBackPresenter2 module, Provider<ConFeedBackModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UploadDataModel get() {
        // Example: a provider returning model M makes get() return that same M, because bindModel
        // returns its argument typed as UploadDataModel.
        return bindModel(module, modelProvider.get());
    }

    public static ConFeedBackContractFactory provideConFeedBack(ConFeedBackPresenter2 module, Provider<ConFeedBackModel> modelProvider) {
        return new ConFeedBackContractFactory(module, modelProvider);
    }

    /**
     * Kotlin rejects a null model inside bindModel before checkNotNull is reached, and a non-null
     * argument comes back non-null.
     */
    public static UploadDataModel bindModel(ConFeedBackPresenter2 module, ConFeedBackModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
