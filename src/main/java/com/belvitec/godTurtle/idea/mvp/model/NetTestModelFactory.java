/*
 * Dagger factory that builds a fresh NetTestModel per get(): the repository manager goes to the
 * constructor, then Gson and Application go to NetTestModel_MembersInjector's injectGson and
 * injectApplication. Each call asks all three stored providers again and the factory keeps no
 * instance; create() simply wraps the constructor.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetTestModelFactory implements Factory<NetTestModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public NetTestModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NetTestModel get() {
        // Only the repository manager reaches the constructor; the Gson and Application arrive
        // through the two inject calls after it.
        NetTestModel instance = new NetTestModel(appManagerProvider.get());
        NetTestModel_MembersInjector.injectGson(instance, gsonProvider.get());
        NetTestModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static NetTestModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new NetTestModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
