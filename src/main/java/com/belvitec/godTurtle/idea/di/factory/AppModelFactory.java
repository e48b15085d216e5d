/*
 * Dagger factory in which AppModelPresenter2.bindModel turns an AppModelModel into the AboutModel2
 * binding. Both get() and the static bindModel pass through that one call, so the static form
 * needs no factory instance.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.AboutModel2;
import com.belvitec.godTurtle.idea.mvp.model.AppModelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the AppModelModel of AppModelPresenter2 typed as AboutModel2; the model comes from its provider on each
 * get().
 */
public final class AppModelFactory implements Factory<AboutModel2> {
    private final AppModelPresenter2 module;
    private final Provider<AppModelModel> modelProvider;

    public AppModelFactory(AppModelPresenter2 module, Provider<AppModelModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AboutModel2 get() {
        return bindModel(module, modelProvider.get());
    }

    /**
     * Same as the constructor. The provider is only stored here and is first called in get().
     */
    public static AppModelFactory provideAppModel(AppModelPresenter2 module, Provider<AppModelModel> modelProvider) {
        return new AppModelFactory(module, modelProvider);
    }

    public static AboutModel2 bindModel(AppModelPresenter2 module, AppModelModel model) {
        // A null from the module throws NullPointerException with this message rather than
        // reaching the injected field.
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
