/*
 * Dagger factory producing one new FanKuiModel per get(): construction takes the repository
 * manager, after which FanKuiModelMembersInjector sets the Gson and the Application. Every call
 * asks all three held providers again and nothing is cached here; the static create() does nothing
 * beyond calling the constructor.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FanKuiModelFactory implements Factory<FanKuiModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FanKuiModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FanKuiModel get() {
        // The injector calls must follow construction; until they run, the model's gson and
        // application fields are unset.
        FanKuiModel instance = new FanKuiModel(appManagerProvider.get());
        FanKuiModelMembersInjector.injectGson(instance, gsonProvider.get());
        FanKuiModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static FanKuiModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FanKuiModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
