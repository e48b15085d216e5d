/*
 * Supplies a PayModel to Dagger by drawing a ConfirmOrderModel from its provider and widening it
 * through ConfirmOrderPresenter2.bindModel. The provider is consulted on every get(), and the
 * static provideConfirmOrder and bindModel methods let callers skip constructing or invoking the
 * factory.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.PayModel;
import com.belvitec.godTurtle.idea.mvp.model.ConfirmOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the ConfirmOrderModel of ConfirmOrderPresenter2 typed as PayModel; the model comes from its provider on each
 * get().
 */
public final class ConfirmOrderFactory implements Factory<PayModel> {
    private final ConfirmOrderPresenter2 module;
    private final Provider<ConfirmOrderModel> modelProvider;

    public ConfirmOrderFactory(ConfirmOrderPresenter2 module, Provider<ConfirmOrderModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PayModel get() {
        // Example: if the provider yields model M, get() returns M itself typed as PayModel, since
        // bindModel returns its argument.
        return bindModel(module, modelProvider.get());
    }

    public static ConfirmOrderFactory provideConfirmOrder(ConfirmOrderPresenter2 module, Provider<ConfirmOrderModel> modelProvider) {
        return new ConfirmOrderFactory(module, modelProvider);
    }

    /**
     * A null model is stopped by Kotlin's parameter check inside bindModel, so checkNotNull only
     * ever sees the non-null argument returned back.
     */
    public static PayModel bindModel(ConfirmOrderPresenter2 module, ConfirmOrderModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
