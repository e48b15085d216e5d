/*
 * Adapts BindingPhonePresenter2 to Dagger's Factory contract for AdvertDataModel. On each get() it
 * first asks the BindingPhoneModel provider for a model, then hands that model to the presenter's
 * bindModel and rejects a null result. The static provide and bindModel methods let a caller build
 * the factory, or bind a model it already holds, without going through get().
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.AdvertDataModel;
import com.belvitec.godTurtle.idea.mvp.model.BindingPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the BindingPhoneModel of BindingPhonePresenter2 typed as AdvertDataModel; the model comes from its provider on each
 * get().
 */
public final class BindingPhoneFactory implements Factory<AdvertDataModel> {
    private final BindingPhonePresenter2 module;
    private final Provider<BindingPhoneModel> modelProvider;

    public BindingPhoneFactory(BindingPhonePresenter2 module, Provider<BindingPhoneModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AdvertDataModel get() {
        return bindModel(module, modelProvider.get());
    }

    public static BindingPhoneFactory provide(BindingPhonePresenter2 module, Provider<BindingPhoneModel> modelProvider) {
        return new BindingPhoneFactory(module, modelProvider);
    }

    public static AdvertDataModel bindModel(BindingPhonePresenter2 module, BindingPhoneModel model) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when
        // bindModel returns null; any other result is returned unchanged.
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
