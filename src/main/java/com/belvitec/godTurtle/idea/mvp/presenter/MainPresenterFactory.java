/*
 * Supplies MainPresenter objects to Dagger, built from six providers stored in final fields. A get
 * call draws a value from each provider and constructs the presenter with the ProfileModel and
 * OrderView. It then passes the other four values to MainPresenterMembersInjector's static
 * setters. Since nothing is cached, repeated calls give separate presenters, each wired with
 * whatever the providers return at that moment.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.OrderView;
import com.belvitec.godTurtle.idea.mvp.contract.ProfileModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements dagger.internal.Factory<MainPresenter> {
    /**
     * Asked on each get, so its scoping, not this class, decides whether presenters share a model.
     */
    private final javax.inject.Provider<ProfileModel> modelProvider;

    private final javax.inject.Provider<OrderView> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public MainPresenterFactory(javax.inject.Provider<ProfileModel> modelProvider, javax.inject.Provider<OrderView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Mirrors the constructor; the providers are stored as given and first used in get.
     */
    public static MainPresenterFactory create(javax.inject.Provider<ProfileModel> modelProvider, javax.inject.Provider<OrderView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new MainPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MainPresenter get() {
        // Model and view are the only constructor arguments, so the presenter has them from its
        // first line of code.
        MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
        // These values are set after construction returns, so the constructor must not depend on
        // them.
        MainPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
