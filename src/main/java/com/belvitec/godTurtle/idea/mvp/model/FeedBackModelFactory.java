/*
 * Dagger factory that builds a new FeedBackModel per get(), handing the repository manager to the
 * constructor and then passing Gson and Application to FeedBackModel_MembersInjector's injectGson
 * and injectApplication. Each call queries the three stored providers again and no instance is
 * kept; create() merely wraps the constructor.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedBackModelFactory implements Factory<FeedBackModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FeedBackModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FeedBackModel get() {
        // The constructor sees only the repository manager; the two inject calls that follow
        // supply the rest.
        FeedBackModel instance = new FeedBackModel(appManagerProvider.get());
        FeedBackModel_MembersInjector.injectGson(instance, gsonProvider.get());
        FeedBackModel_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static FeedBackModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FeedBackModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
