/*
 * Makes FeedBackDetailPresenter objects for Dagger from six providers held in final fields. Each
 * get takes one value from every provider. The FeedBackDetailModel2 and FeedBackDetailView feed
 * the presenter's constructor, and the error handler, application, image loader and app manager
 * are then written in through FeedBackDetailPresenterMembersInjector's static setters. No
 * presenter is stored, so each call yields a fresh one, and sharing depends on the providers or an
 * outer wrapper.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackDetailModel2;
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackDetailView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackDetailPresenterFactory implements dagger.internal.Factory<FeedBackDetailPresenter> {
    /**
     * Because this provider is asked on each get, its scope, not this factory, sets how many
     * models exist.
     */
    private final javax.inject.Provider<FeedBackDetailModel2> modelProvider;

    private final javax.inject.Provider<FeedBackDetailView> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public FeedBackDetailPresenterFactory(javax.inject.Provider<FeedBackDetailModel2> modelProvider, javax.inject.Provider<FeedBackDetailView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Equivalent to the public constructor; neither one validates the providers, so a null
     * provider fails only when get calls it.
     */
    public static FeedBackDetailPresenterFactory create(javax.inject.Provider<FeedBackDetailModel2> modelProvider, javax.inject.Provider<FeedBackDetailView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new FeedBackDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public FeedBackDetailPresenter get() {
        FeedBackDetailPresenter instance = new FeedBackDetailPresenter(modelProvider.get(), viewProvider.get());
        // These four field assignments happen once construction has finished, so the values are
        // absent while the presenter's constructor runs.
        FeedBackDetailPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        FeedBackDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FeedBackDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FeedBackDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
