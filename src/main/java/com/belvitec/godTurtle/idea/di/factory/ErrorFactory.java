/*
 * Adapts ErrorPresenter2 to Dagger's Factory contract for CouponModel2. Each get() takes an
 * ErrorModel from the provider, passes it through the presenter's bindModel, and rejects a null
 * result. The static create and bindModel methods expose the same steps without needing an
 * instance.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.CouponModel2;
import com.belvitec.godTurtle.idea.mvp.model.ErrorModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the ErrorModel of ErrorPresenter2 typed as CouponModel2; the model comes from its provider on each
 * get().
 */
public final class ErrorFactory implements Factory<CouponModel2> {
    private final ErrorPresenter2 module;
    private final Provider<ErrorModel> modelProvider;

    public ErrorFactory(ErrorPresenter2 module, Provider<ErrorModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CouponModel2 get() {
        // The model comes from the provider on every call, before binding; this class caches
        // nothing.
        return bindModel(module, modelProvider.get());
    }

    public static ErrorFactory create(ErrorPresenter2 module, Provider<ErrorModel> modelProvider) {
        return new ErrorFactory(module, modelProvider);
    }

    /**
     * A null from bindModel throws NullPointerException carrying the message below.
     */
    public static CouponModel2 bindModel(ErrorPresenter2 module, ErrorModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
