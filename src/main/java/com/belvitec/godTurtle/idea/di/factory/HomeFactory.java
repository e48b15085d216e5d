/*
 * Supplies an AppDataModel: get() pulls a HomeModel from the provider and runs it through
 * HomePresenter2.bindModel, raising NullPointerException if the result is null.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.AppDataModel;
import com.belvitec.godTurtle.idea.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the HomeModel of HomePresenter2 typed as AppDataModel; the model comes from its provider on each
 * get().
 */
public final class HomeFactory implements Factory<AppDataModel> {
    private final HomePresenter2 module;
    /**
     * Any reuse of HomeModel instances is decided by this provider, not by the factory.
     */
    private final Provider<HomeModel> modelProvider;

    public HomeFactory(HomePresenter2 module, Provider<HomeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AppDataModel get() {
        return bindModel(module, modelProvider.get());
    }

    public static HomeFactory provideHome(HomePresenter2 module, Provider<HomeModel> modelProvider) {
        return new HomeFactory(module, modelProvider);
    }

    /**
     * Kept static so a HomeModel already in hand can be bound without a provider; the message
     * becomes the NullPointerException's text.
     */
    public static AppDataModel bindModel(HomePresenter2 module, HomeModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
