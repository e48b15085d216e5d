package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new StoreModel on every get(); nothing is cached, so each caller receives its own
 * instance.
 */
public final class StoreModelFactory implements Factory<StoreModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StoreModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public StoreModel get() {
        // The constructor takes only the repository manager; gson and application are set
        // afterwards, so the constructor must not use them.
        StoreModel instance = new StoreModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static entry point; each call wraps the same providers in a new factory.
     */
    public static StoreModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StoreModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
