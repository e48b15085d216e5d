/*
 * Supplies a LoginModel2: get() pulls a LoginModel from its provider, and
 * LoginPresenter2.bindModel returns that same object under the LoginModel2 type before a null
 * check.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.LoginModel2;
import com.belvitec.godTurtle.idea.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the LoginModel of LoginPresenter2 typed as LoginModel2; the model comes from its provider on each
 * get().
 */
public final class LoginFactory2 implements Factory<LoginModel2> {
    private final LoginPresenter2 module;
    /**
     * Sharing of LoginModel instances across get() calls depends only on how this provider was
     * built.
     */
    private final Provider<LoginModel> modelProvider;

    public LoginFactory2(LoginPresenter2 module, Provider<LoginModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LoginModel2 get() {
        return bindModel(module, modelProvider.get());
    }

    public static LoginFactory2 provideLogin(LoginPresenter2 module, Provider<LoginModel> modelProvider) {
        return new LoginFactory2(module, modelProvider);
    }

    public static LoginModel2 bindModel(LoginPresenter2 module, LoginModel model) {
        // Since bindModel only widens the type, the returned reference equals model.
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
