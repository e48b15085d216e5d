/*
 * Dagger factory that makes a fresh UploadFeedBackModel on each get(). The repository manager is
 * the only constructor argument; UploadFeedBackModelMembersInjector then writes Gson and
 * Application into the instance. All three providers are kept from construction and queried on
 * every call, so repeated get() calls return distinct models; create() merely calls the
 * constructor.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UploadFeedBackModelFactory implements Factory<UploadFeedBackModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public UploadFeedBackModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UploadFeedBackModel get() {
        // Gson and application are unset during this constructor and are filled only by the two
        // calls below.
        UploadFeedBackModel instance = new UploadFeedBackModel(appManagerProvider.get());
        UploadFeedBackModelMembersInjector.injectGson(instance, gsonProvider.get());
        UploadFeedBackModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static UploadFeedBackModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new UploadFeedBackModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
