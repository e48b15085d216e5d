/*
 * Builds InProcessModel objects for dependency injection from three captured providers, querying
 * each one once per get() call and wiring the results into a new model. Because only providers are
 * held, two models end up sharing a Gson, application or repository manager only if those
 * providers return the same object.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a separate InProcessModel on every get(); no instance is kept between calls.
 */
public final class InProcessModel_Factory implements Factory<InProcessModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Stores the providers without invoking them, so construction cannot fail on a dependency; a
     * null provider goes unnoticed until get().
     */
    public InProcessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public InProcessModel get() {
        // The repository manager goes to the constructor; gson and application are field-injected
        // after it returns.
        InProcessModel instance = new InProcessModel(repositoryManagerProvider.get());
        // Values from the providers are stored unchanged, null included; an exception from either
        // provider abandons the partly built model.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    public static InProcessModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new InProcessModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
