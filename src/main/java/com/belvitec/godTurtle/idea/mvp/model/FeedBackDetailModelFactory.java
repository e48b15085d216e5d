package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.k;
import com.jess.arms.integration.l;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new FeedBackDetailModel on every get(); nothing is cached, so two calls give two
 * distinct instances.
 */
public final class FeedBackDetailModelFactory implements Factory<FeedBackDetailModel> {
    private final Provider<l> appManagerProvider;
    private final Provider<k> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FeedBackDetailModelFactory(Provider<l> appManagerProvider, Provider<k> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FeedBackDetailModel get() {
        // The constructor takes only the first provider's value; the gson and application fields
        // are assigned by the injections that follow, so they are unset during construction.
        FeedBackDetailModel instance = new FeedBackDetailModel(appManagerProvider.get());
        FeedBackDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
        FeedBackDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    /**
     * Each call returns a new factory over the given providers.
     */
    public static FeedBackDetailModelFactory create(Provider<l> appManagerProvider, Provider<k> gsonProvider, Provider<Application> applicationProvider) {
        return new FeedBackDetailModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
