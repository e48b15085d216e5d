/*
 * Dagger factory in which AboutPresenter2.bindModel turns an AboutModel into the UserModel
 * binding. Both get() and the static bindModel route through that one call, so the static form can
 * be used without building a factory.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.UserModel;
import com.belvitec.godTurtle.idea.mvp.model.AboutModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the AboutModel of AboutPresenter2 typed as UserModel; the model comes from its provider on each
 * get().
 */
public final class AboutFactory implements Factory<UserModel> {
    private final AboutPresenter2 module;
    private final Provider<AboutModel> modelProvider;

    public AboutFactory(AboutPresenter2 module, Provider<AboutModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserModel get() {
        return bindModel(module, modelProvider.get());
    }

    /**
     * Same as the constructor. The provider is held, not called, until get().
     */
    public static AboutFactory provideAbout(AboutPresenter2 module, Provider<AboutModel> modelProvider) {
        return new AboutFactory(module, modelProvider);
    }

    public static UserModel bindModel(AboutPresenter2 module, AboutModel model) {
        // A null from the module throws NullPointerException with this message rather than being
        // injected.
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
