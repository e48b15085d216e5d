/*
 * Assembles FanKuiPresenter objects for Dagger from six providers stored in final fields. get
 * first builds the presenter from a FeedBackListModel and a FeedBackSubmitView. It then routes the
 * remaining four provider values through the static setters of FanKuiPresenterMembersInjector,
 * which decide the presenter field each value lands in. Every call to get creates a new presenter,
 * and no instance is kept between calls.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListModel;
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackSubmitView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FanKuiPresenterFactory implements dagger.internal.Factory<FanKuiPresenter> {
    /**
     * Queried on every get rather than once at construction, so a provider that makes new models
     * gives each presenter its own.
     */
    private final javax.inject.Provider<FeedBackListModel> modelProvider;

    private final javax.inject.Provider<FeedBackSubmitView> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public FanKuiPresenterFactory(javax.inject.Provider<FeedBackListModel> modelProvider, javax.inject.Provider<FeedBackSubmitView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Holds the providers without calling them, so creating the factory triggers no dependency
     * creation.
     */
    public static FanKuiPresenterFactory create(javax.inject.Provider<FeedBackListModel> modelProvider, javax.inject.Provider<FeedBackSubmitView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new FanKuiPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public FanKuiPresenter get() {
        FanKuiPresenter instance = new FanKuiPresenter(modelProvider.get(), viewProvider.get());
        // Runs after the constructor, so the constructor body must not rely on these four values;
        // the order is error handler, application, image loader, app manager.
        FanKuiPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        FanKuiPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FanKuiPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FanKuiPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
