/*
 * Creates AboutPresenter objects for Dagger out of six providers kept in final fields. Every get
 * asks each provider for a fresh value and passes the UserModel and CartView to the presenter's
 * constructor. It then hands the other four values to the static setters of
 * AboutPresenterMembersInjector. Nothing is cached, so each get builds a new presenter, and any
 * sharing comes from the providers or from whoever wraps this factory.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.CartView;
import com.belvitec.godTurtle.idea.mvp.contract.UserModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutPresenterFactory implements dagger.internal.Factory<AboutPresenter> {
    /**
     * Read anew on every get, so the provider's own scoping decides whether several presenters
     * share one model.
     */
    private final javax.inject.Provider<UserModel> modelProvider;

    private final javax.inject.Provider<CartView> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public AboutPresenterFactory(javax.inject.Provider<UserModel> modelProvider, javax.inject.Provider<CartView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same as calling the constructor; each call gives a separate factory holding the given
     * providers.
     */
    public static AboutPresenterFactory create(javax.inject.Provider<UserModel> modelProvider, javax.inject.Provider<CartView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new AboutPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public AboutPresenter get() {
        AboutPresenter instance = new AboutPresenter(modelProvider.get(), viewProvider.get());
        // These setters run only after the constructor returns, so the presenter's constructor
        // cannot use the error handler, application, image loader or app manager; they are set in
        // that order.
        AboutPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        AboutPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        AboutPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AboutPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
