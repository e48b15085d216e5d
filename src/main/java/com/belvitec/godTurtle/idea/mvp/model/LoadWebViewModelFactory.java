/*
 * Supplies LoadWebViewModel objects for dependency injection by capturing three providers and, on
 * each get(), pulling one value from every provider into a new model. Because the providers are
 * asked again on every call, any sharing of Gson, application or repository manager between models
 * comes from the providers' bindings.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a separate LoadWebViewModel on every get(); no instance is kept between calls.
 */
public final class LoadWebViewModelFactory implements Factory<LoadWebViewModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Does nothing beyond storing the providers, so no dependency is resolved and no null check
     * happens until get() runs.
     */
    public LoadWebViewModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LoadWebViewModel get() {
        // The repository manager goes to the constructor; gson and application are field-injected
        // after it returns.
        LoadWebViewModel instance = new LoadWebViewModel(repositoryManagerProvider.get());
        // Gson is set before application; if either provider throws, the caller never receives the
        // partly filled model.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    /**
     * Static equivalent of the constructor that returns a distinct factory on every call.
     */
    public static LoadWebViewModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LoadWebViewModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
