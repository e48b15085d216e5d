/*
 * Dagger factory returning a new MyModel from each get(): the constructor takes the repository
 * manager, then MyModelMembersInjector fills in Gson and Application. The three providers are held
 * from construction and queried every call, so nothing is reused between calls; create() only
 * calls the constructor.
 */
package com.belvitec.godTurtle.idea.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyModelFactory implements Factory<MyModel> {
    private final Provider<IRepositoryManager> appManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MyModelFactory(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.appManagerProvider = appManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyModel get() {
        // Until the two injector calls below run, this model has no Gson and no Application.
        MyModel instance = new MyModel(appManagerProvider.get());
        MyModelMembersInjector.injectGson(instance, gsonProvider.get());
        MyModelMembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }

    public static MyModelFactory create(Provider<IRepositoryManager> appManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MyModelFactory(appManagerProvider, gsonProvider, applicationProvider);
    }
}
