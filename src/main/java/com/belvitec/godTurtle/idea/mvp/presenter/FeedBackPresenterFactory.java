package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.OrderModel2;
import com.belvitec.godTurtle.idea.mvp.contract.ProfileView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call builds a new FeedBackPresenter from fresh reads of all six sources. No instance
 * is cached, so repeated calls return different presenters.
 */
public final class FeedBackPresenterFactory implements e.c.b<FeedBackPresenter> {
    private final f.a.a<OrderModel2> modelProvider;

    private final f.a.a<ProfileView> viewProvider;

    private final f.a.a<RxErrorHandler> rxErrorHandlerProvider;

    private final f.a.a<Application> applicationProvider;

    private final f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;

    private final f.a.a<com.jess.arms.integration.g_2> appManagerProvider;

    public FeedBackPresenterFactory(f.a.a<OrderModel2> modelProvider, f.a.a<ProfileView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Equivalent to the constructor; it only stores the six sources, and none is read until get()
     * runs.
     */
    public static FeedBackPresenterFactory create(f.a.a<OrderModel2> modelProvider, f.a.a<ProfileView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        return new FeedBackPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public FeedBackPresenter get() {
        // Only the model and view exist during construction. The error handler, application, image
        // loader and app manager are set afterwards, so the constructor must not depend on them.
        FeedBackPresenter instance = new FeedBackPresenter(modelProvider.get(), viewProvider.get());
        FeedBackPresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
        FeedBackPresenterMembersInjector.setApplication(instance, applicationProvider.get());
        FeedBackPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
        FeedBackPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
