package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ConFeedBackModel on every get(); nothing is cached, so each caller receives its own
 * instance.
 */
public final class ConFeedBackModel_Factory implements Factory<ConFeedBackModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ConFeedBackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConFeedBackModel get() {
        // The constructor takes only the repository manager; gson and application are set
        // afterwards, so the constructor must not use them.
        ConFeedBackModel instance = new ConFeedBackModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static entry point; each call wraps the same providers in a new factory.
     */
    public static ConFeedBackModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ConFeedBackModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
