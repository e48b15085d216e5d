/*
 * Dagger factory that makes a fresh FeedBackDetailModel on each get(). The repository manager is
 * passed to the constructor; Gson and Application are set afterwards through
 * FeedBackDetailModelMembersInjector. The three providers are fixed at construction and queried on
 * every call, so two get() calls yield two distinct models; create() just forwards to the
 * constructor.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedBackDetailModelFactory implements Factory<FeedBackDetailModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FeedBackDetailModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FeedBackDetailModel get() {
        // Gson and application are unset while this constructor runs; the next two calls write
        // them.
        FeedBackDetailModel instance = new FeedBackDetailModel(appManagerProvider.get());
        FeedBackDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
        FeedBackDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static FeedBackDetailModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FeedBackDetailModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
