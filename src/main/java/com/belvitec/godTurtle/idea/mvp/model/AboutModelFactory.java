/*
 * Dagger factory that builds a new AboutModel on every get(): the repository manager goes to the
 * constructor, then AboutModelMembersInjector writes the Gson and Application fields. The three
 * providers are kept from construction and asked again on each call, so this factory holds no
 * instance; create() only wraps the constructor.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AboutModelFactory implements Factory<AboutModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AboutModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AboutModel get() {
        // Gson and application stay unset until the two injector calls below, so the constructor
        // cannot read them.
        AboutModel instance = new AboutModel(appManagerProvider.get());
        AboutModelMembersInjector.injectGson(instance, gsonProvider.get());
        AboutModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static AboutModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AboutModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
