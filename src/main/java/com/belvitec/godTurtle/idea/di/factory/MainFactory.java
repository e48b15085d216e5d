/*
 * Provides a ProfileModel by drawing a MainModel from its provider and converting it via
 * MainPresenter2.bindModel, with a NullPointerException if the binding yields null.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ProfileModel;
import com.belvitec.godTurtle.idea.mvp.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the MainModel of MainPresenter2 typed as ProfileModel; the model comes from its provider on each
 * get().
 */
public final class MainFactory implements Factory<ProfileModel> {
    private final MainPresenter2 module;
    /**
     * Nothing is cached here, so any reuse of MainModel across calls is decided by this provider.
     */
    private final Provider<MainModel> modelProvider;

    public MainFactory(MainPresenter2 module, Provider<MainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ProfileModel get() {
        return bindModel(module, modelProvider.get());
    }

    /**
     * Returns a new factory; it does not call the provider or the module.
     */
    public static MainFactory provideMain(MainPresenter2 module, Provider<MainModel> modelProvider) {
        return new MainFactory(module, modelProvider);
    }

    public static ProfileModel bindModel(MainPresenter2 module, MainModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
