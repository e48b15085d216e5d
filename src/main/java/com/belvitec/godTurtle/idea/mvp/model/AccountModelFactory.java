/*
 * Dagger factory that returns a fresh AccountModel on each get() call, asking each of its three
 * stored providers anew every time and keeping no instance of its own. The constructor gets only
 * the repository manager; AccountModelMembersInjector then fills in Gson and Application. create()
 * is a static alias for the constructor.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountModelFactory implements Factory<AccountModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AccountModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AccountModel get() {
        // Only the repository manager exists during construction; the two fields below are filled
        // in afterwards.
        AccountModel instance = new AccountModel(appManagerProvider.get());
        AccountModelMembersInjector.injectGson(instance, gsonProvider.get());
        AccountModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static AccountModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AccountModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
