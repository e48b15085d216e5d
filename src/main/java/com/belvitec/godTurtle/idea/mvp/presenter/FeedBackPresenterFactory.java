/*
 * Creates FeedBackPresenter objects for Dagger from six providers kept in final fields. get builds
 * the presenter with an OrderModel2 and a ProfileView. It then calls the set-prefixed static
 * methods of FeedBackPresenterMembersInjector to supply the error handler, application, image
 * loader and app manager. Each call returns a new presenter and pulls a new value from every
 * provider, and the factory itself holds no presenter.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.OrderModel2;
import com.belvitec.godTurtle.idea.mvp.contract.ProfileView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackPresenterFactory implements dagger.internal.Factory<FeedBackPresenter> {
    /**
     * Fetched inside get, never in the constructor, so building the factory creates no model.
     */
    private final javax.inject.Provider<OrderModel2> modelProvider;

    private final javax.inject.Provider<ProfileView> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public FeedBackPresenterFactory(javax.inject.Provider<OrderModel2> modelProvider, javax.inject.Provider<ProfileView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static form of the constructor, storing the same six providers.
     */
    public static FeedBackPresenterFactory create(javax.inject.Provider<OrderModel2> modelProvider, javax.inject.Provider<ProfileView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new FeedBackPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public FeedBackPresenter get() {
        // Constructor arguments come first, so if either provider throws, no setter below runs.
        FeedBackPresenter instance = new FeedBackPresenter(modelProvider.get(), viewProvider.get());
        // The setter calls follow construction, so the presenter's constructor cannot use these
        // four values; they arrive error handler first and app manager last.
        FeedBackPresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
        FeedBackPresenterMembersInjector.setApplication(instance, applicationProvider.get());
        FeedBackPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        FeedBackPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
