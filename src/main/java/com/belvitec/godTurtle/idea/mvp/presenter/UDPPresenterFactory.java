package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.HomeModel2;
import com.belvitec.godTurtle.idea.mvp.contract.MainView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call yields a distinct UDPPresenter; no instance is cached, and each call reads all
 * six sources again.
 */
public final class UDPPresenterFactory implements e.c.b<UDPPresenter> {
    private final f.a.a<HomeModel2> modelProvider;

    private final f.a.a<MainView> viewProvider;

    private final f.a.a<RxErrorHandler> rxErrorHandlerProvider;

    private final f.a.a<Application> applicationProvider;

    private final f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;

    private final f.a.a<com.jess.arms.integration.g_2> appManagerProvider;

    public UDPPresenterFactory(f.a.a<HomeModel2> modelProvider, f.a.a<MainView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Stores the six sources exactly as the constructor does; none is read until get() runs.
     */
    public static UDPPresenterFactory create(f.a.a<HomeModel2> modelProvider, f.a.a<MainView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        return new UDPPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public UDPPresenter get() {
        // Model and view go in through the constructor. The remaining four fields are written only
        // after it returns, so the constructor sees them unset.
        UDPPresenter instance = new UDPPresenter(modelProvider.get(), viewProvider.get());
        UDPPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        UDPPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        UDPPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        UDPPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
