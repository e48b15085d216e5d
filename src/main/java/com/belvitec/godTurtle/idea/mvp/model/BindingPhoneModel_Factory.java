package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new BindingPhoneModel on every get(); nothing is cached, so each caller receives its own
 * instance.
 */
public final class BindingPhoneModel_Factory implements Factory<BindingPhoneModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BindingPhoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BindingPhoneModel get() {
        // The constructor takes only the repository manager; gson and application are set
        // afterwards, so the constructor must not use them.
        BindingPhoneModel instance = new BindingPhoneModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static entry point; each call wraps the same providers in a new factory.
     */
    public static BindingPhoneModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BindingPhoneModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
