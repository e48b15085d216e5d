/*
 * Builds MyPresenter objects for Dagger from six providers kept in final fields. On each get it
 * takes a DeviceModel and a LoginResultView for the presenter's constructor. It then applies the
 * error handler, application, image loader and app manager through MyPresenterMembersInjector's
 * static setters. The factory stores no presenter, so each call produces a new one.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.DeviceModel;
import com.belvitec.godTurtle.idea.mvp.contract.LoginResultView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPresenterFactory implements dagger.internal.Factory<MyPresenter> {
    /**
     * Called once per get, so each presenter receives whatever model the provider returns at that
     * moment.
     */
    private final javax.inject.Provider<DeviceModel> modelProvider;

    private final javax.inject.Provider<LoginResultView> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public MyPresenterFactory(javax.inject.Provider<DeviceModel> modelProvider, javax.inject.Provider<LoginResultView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static entry equal to the constructor; it calls none of the providers.
     */
    public static MyPresenterFactory create(javax.inject.Provider<DeviceModel> modelProvider, javax.inject.Provider<LoginResultView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new MyPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MyPresenter get() {
        // If either provider throws, the exception leaves get before any setter runs, and no
        // presenter is returned.
        MyPresenter instance = new MyPresenter(modelProvider.get(), viewProvider.get());
        // Runs after the constructor, which leaves these four fields unset while the constructor
        // executes; the order is error handler, application, image loader, app manager.
        MyPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        MyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
