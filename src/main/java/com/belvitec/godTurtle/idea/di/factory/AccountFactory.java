/*
 * Dagger factory in which AccountPresenter2.bindModel turns an AccountModel into the UploadModel
 * binding. Both get() and the static bindModel go through that single call, so the static form
 * works without a factory instance.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.UploadModel;
import com.belvitec.godTurtle.idea.mvp.model.AccountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the AccountModel of AccountPresenter2 typed as UploadModel; the model comes from its provider on each
 * get().
 */
public final class AccountFactory implements Factory<UploadModel> {
    private final AccountPresenter2 module;
    private final Provider<AccountModel> modelProvider;

    public AccountFactory(AccountPresenter2 module, Provider<AccountModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UploadModel get() {
        return bindModel(module, modelProvider.get());
    }

    /**
     * Same as the constructor. Nothing is pulled from the provider until get().
     */
    public static AccountFactory create(AccountPresenter2 module, Provider<AccountModel> modelProvider) {
        return new AccountFactory(module, modelProvider);
    }

    public static UploadModel bindModel(AccountPresenter2 module, AccountModel model) {
        // A null returned by the module fails at once with NullPointerException and this message.
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
