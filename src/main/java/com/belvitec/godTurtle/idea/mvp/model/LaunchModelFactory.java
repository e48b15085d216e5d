package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LaunchModel on every get(); nothing is cached, so each caller receives its own
 * instance.
 */
public final class LaunchModelFactory implements Factory<LaunchModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public LaunchModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LaunchModel get() {
        // The constructor takes only the repository manager; gson and application are set
        // afterwards, so the constructor must not use them.
        LaunchModel instance = new LaunchModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static entry point; each call wraps the same providers in a new factory.
     */
    public static LaunchModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LaunchModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
