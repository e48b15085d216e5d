/*
 * Supplies an AdvertisingModel by drawing a LaunchModel from its provider and converting it
 * through LaunchPresenter2.bindModel; a null result stops with NullPointerException.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.AdvertisingModel;
import com.belvitec.godTurtle.idea.mvp.model.LaunchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the LaunchModel of LaunchPresenter2 typed as AdvertisingModel; the model comes from its provider on each
 * get().
 */
public final class LaunchFactory implements Factory<AdvertisingModel> {
    private final LaunchPresenter2 module;
    /**
     * The factory never caches what this returns, so sharing of LaunchModel objects rests on the
     * provider.
     */
    private final Provider<LaunchModel> modelProvider;

    public LaunchFactory(LaunchPresenter2 module, Provider<LaunchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AdvertisingModel get() {
        return bindModel(module, modelProvider.get());
    }

    public static LaunchFactory provide(LaunchPresenter2 module, Provider<LaunchModel> modelProvider) {
        return new LaunchFactory(module, modelProvider);
    }

    /**
     * Static so the binding step can run on a LaunchModel supplied directly, with no provider
     * involved.
     */
    public static AdvertisingModel bindModel(LaunchPresenter2 module, LaunchModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
