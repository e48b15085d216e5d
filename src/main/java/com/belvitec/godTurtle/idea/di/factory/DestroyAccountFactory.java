/*
 * Adapts DestroyAccountPresenter2 to Dagger's Factory contract for BaseEntityModel. Each get()
 * first pulls a DestroyAccountModel from the provider, then passes it to the presenter's bindModel
 * and rejects a null result. The static create and bindModel methods give the same behaviour
 * without an instance.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.BaseEntityModel;
import com.belvitec.godTurtle.idea.mvp.model.DestroyAccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the DestroyAccountModel of DestroyAccountPresenter2 typed as BaseEntityModel; the model comes from its provider on each
 * get().
 */
public final class DestroyAccountFactory implements Factory<BaseEntityModel> {
    private final DestroyAccountPresenter2 module;
    private final Provider<DestroyAccountModel> modelProvider;

    public DestroyAccountFactory(DestroyAccountPresenter2 module, Provider<DestroyAccountModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BaseEntityModel get() {
        // The provider is invoked before bindModel on every call, so an exception from the
        // provider escapes get() and bindModel is skipped.
        return bindModel(module, modelProvider.get());
    }

    public static DestroyAccountFactory create(DestroyAccountPresenter2 module, Provider<DestroyAccountModel> modelProvider) {
        return new DestroyAccountFactory(module, modelProvider);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException with this message when bindModel
     * returns null.
     */
    public static BaseEntityModel bindModel(DestroyAccountPresenter2 module, DestroyAccountModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
