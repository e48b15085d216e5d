/*
 * Produces AccountPresenter objects for Dagger from six providers held in final fields. On each
 * get it pulls one value from every provider and builds the presenter with the UploadModel and
 * MinePageView. It then passes the error handler, application, image loader and app manager to
 * AccountPresenterMembersInjector's static setters. The factory keeps no instance, so two calls to
 * get return two distinct presenters.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.MinePageView;
import com.belvitec.godTurtle.idea.mvp.contract.UploadModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountPresenterFactory implements dagger.internal.Factory<AccountPresenter> {
    private final javax.inject.Provider<UploadModel> modelProvider;

    /**
     * Its value is the view handed to the presenter's constructor, fetched again on each get.
     */
    private final javax.inject.Provider<MinePageView> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public AccountPresenterFactory(javax.inject.Provider<UploadModel> modelProvider, javax.inject.Provider<MinePageView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static shortcut for the constructor; it only bundles the six providers and calls none of
     * them.
     */
    public static AccountPresenterFactory create(javax.inject.Provider<UploadModel> modelProvider, javax.inject.Provider<MinePageView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new AccountPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public AccountPresenter get() {
        // A failure in either provider here surfaces before any field is set, so no half-built
        // presenter is returned.
        AccountPresenter instance = new AccountPresenter(modelProvider.get(), viewProvider.get());
        // Field injection follows construction, so code in the presenter's constructor sees these
        // four fields unset.
        AccountPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        AccountPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        AccountPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AccountPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
