/*
 * Dagger factory producing a fresh AppModelModel on every get() from three held providers: the
 * repository manager goes to the constructor, and gson and application are written straight onto
 * the instance's fields rather than through a members injector. Nothing is cached, so each call
 * asks every provider again; create() just wraps the constructor.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppModelModelFactory implements Factory<AppModelModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AppModelModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppModelModel get() {
        // The constructor takes only the first provider's value; gson and application are assigned
        // afterwards, so they are unset during construction.
        AppModelModel instance = new AppModelModel(appManagerProvider.get());
        // These direct writes compile only while gson and application are not private to
        // AppModelModel.
        instance.gson = gsonProvider.get();
        instance.application = applicationProvider.get();
        return instance;
    }

    public static AppModelModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new AppModelModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
