/*
 * Turns six providers, held in final fields, into UDPPresenter objects for Dagger. get constructs
 * the presenter from a HomeModel2 and a MainView. It then passes the error handler, application,
 * image loader and app manager to the static setters of UDPPresenterMembersInjector, which choose
 * the presenter field each value lands in. No presenter is retained, so every call to get builds a
 * new one.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.HomeModel2;
import com.belvitec.godTurtle.idea.mvp.contract.MainView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UDPPresenterFactory implements dagger.internal.Factory<UDPPresenter> {
    private final javax.inject.Provider<HomeModel2> modelProvider;

    /**
     * Supplies the view for the constructor and is asked anew on each get.
     */
    private final javax.inject.Provider<MainView> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public UDPPresenterFactory(javax.inject.Provider<HomeModel2> modelProvider, javax.inject.Provider<MainView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same as the constructor; the factory does nothing with the providers until get is called.
     */
    public static UDPPresenterFactory create(javax.inject.Provider<HomeModel2> modelProvider, javax.inject.Provider<MainView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new UDPPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public UDPPresenter get() {
        UDPPresenter instance = new UDPPresenter(modelProvider.get(), viewProvider.get());
        // Field values go in after construction, so the constructor cannot read them; each
        // setter's value is pulled from its provider at this point, not earlier.
        UDPPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        UDPPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        UDPPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        UDPPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
