/*
 * Dagger factory producing a new UDPModel on every get(): construction takes the repository
 * manager, and UDPModelMembersInjector then sets the Gson and Application fields. The three
 * providers are stored once and asked anew per call, so no model is shared between calls; create()
 * just forwards to the constructor.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UDPModelFactory implements Factory<UDPModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public UDPModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UDPModel get() {
        // The model's gson and application fields stay unset until the two injector calls that
        // follow.
        UDPModel instance = new UDPModel(appManagerProvider.get());
        UDPModelMembersInjector.injectGson(instance, gsonProvider.get());
        UDPModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static UDPModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new UDPModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
