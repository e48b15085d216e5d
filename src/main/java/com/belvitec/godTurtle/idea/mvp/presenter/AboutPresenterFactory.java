package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.CartView;
import com.belvitec.godTurtle.idea.mvp.contract.UserModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new AboutPresenter on every get() call and caches nothing, so two calls never share a
 * presenter.
 */
public final class AboutPresenterFactory implements e.c.b<AboutPresenter> {
    private final f.a.a<UserModel> modelProvider;

    private final f.a.a<CartView> viewProvider;

    private final f.a.a<RxErrorHandler> rxErrorHandlerProvider;

    private final f.a.a<Application> applicationProvider;

    private final f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;

    private final f.a.a<com.jess.arms.integration.g_2> appManagerProvider;

    public AboutPresenterFactory(f.a.a<UserModel> modelProvider, f.a.a<CartView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Equivalent to the constructor: it only stores the six sources, and nothing is fetched from
     * them until get() runs.
     */
    public static AboutPresenterFactory create(f.a.a<UserModel> modelProvider, f.a.a<CartView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        return new AboutPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public AboutPresenter get() {
        // Model and view reach the presenter through its constructor, and the other four fields
        // are set only after it returns. The constructor therefore cannot rely on those four
        // fields.
        AboutPresenter instance = new AboutPresenter(modelProvider.get(), viewProvider.get());
        AboutPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        AboutPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        AboutPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AboutPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
