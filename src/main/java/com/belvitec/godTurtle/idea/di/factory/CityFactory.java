/*
 * Turns CityPresenter2 into a Dagger Factory for BlackListModel. Each get() pulls a CityModel from
 * the provider, passes it through the presenter's bindModel, and refuses a null result. Callers
 * can also reach the binding step directly through the static bindModel.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.BlackListModel;
import com.belvitec.godTurtle.idea.mvp.model.CityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the CityModel of CityPresenter2 typed as BlackListModel; the model comes from its provider on each
 * get().
 */
public final class CityFactory implements Factory<BlackListModel> {
    private final CityPresenter2 module;
    private final Provider<CityModel> modelProvider;

    public CityFactory(CityPresenter2 module, Provider<CityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public BlackListModel get() {
        // The provider runs before bindModel, so an exception thrown by the provider propagates
        // out of get() and bindModel never runs.
        return bindModel(module, modelProvider.get());
    }

    public static CityFactory provide(CityPresenter2 module, Provider<CityModel> modelProvider) {
        return new CityFactory(module, modelProvider);
    }

    public static BlackListModel bindModel(CityPresenter2 module, CityModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
