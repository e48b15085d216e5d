/*
 * Adapts FanKuiPresenter2 to Dagger's Factory contract for FeedBackListModel. Each get() draws a
 * FanKuiModel from the provider, hands it to the presenter's bindModel, and refuses a null result.
 * The static create and bindModel methods give callers the same construction and binding without
 * going through get().
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListModel;
import com.belvitec.godTurtle.idea.mvp.model.FanKuiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the FanKuiModel of FanKuiPresenter2 typed as FeedBackListModel; the model comes from its provider on each
 * get().
 */
public final class FanKuiContractModelFactory implements Factory<FeedBackListModel> {
    private final FanKuiPresenter2 module;
    private final Provider<FanKuiModel> modelProvider;

    public FanKuiContractModelFactory(FanKuiPresenter2 module, Provider<FanKuiModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FeedBackListModel get() {
        // The provider is called first on each request; an exception from it escapes get() before
        // bindModel runs.
        return bindModel(module, modelProvider.get());
    }

    public static FanKuiContractModelFactory create(FanKuiPresenter2 module, Provider<FanKuiModel> modelProvider) {
        return new FanKuiContractModelFactory(module, modelProvider);
    }

    /**
     * A null result from bindModel throws NullPointerException with the message below.
     */
    public static FeedBackListModel bindModel(FanKuiPresenter2 module, FanKuiModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
