package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new ConfirmOrderModel on every get(); nothing is cached, so each caller receives its own
 * instance.
 */
public final class ConfirmOrderModel_Factory implements Factory<ConfirmOrderModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ConfirmOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConfirmOrderModel get() {
        // The constructor takes only the repository manager; gson and application are set
        // afterwards, so the constructor must not use them.
        ConfirmOrderModel instance = new ConfirmOrderModel(repositoryManagerProvider.get());
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static entry point; each call wraps the same providers in a new factory.
     */
    public static ConfirmOrderModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ConfirmOrderModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
