package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListModel;
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackSubmitView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call constructs a separate FanKuiPresenter; no instance is kept between calls, so
 * callers wanting one shared presenter must hold it themselves.
 */
public final class FanKuiPresenterFactory implements e.c.b<FanKuiPresenter> {
    private final f.a.a<FeedBackListModel> modelProvider;

    private final f.a.a<FeedBackSubmitView> viewProvider;

    private final f.a.a<RxErrorHandler> rxErrorHandlerProvider;

    private final f.a.a<Application> applicationProvider;

    private final f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;

    private final f.a.a<com.jess.arms.integration.g_2> appManagerProvider;

    public FanKuiPresenterFactory(f.a.a<FeedBackListModel> modelProvider, f.a.a<FeedBackSubmitView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Same as calling the constructor directly; the six sources are only stored here and are first
     * read inside get().
     */
    public static FanKuiPresenterFactory create(f.a.a<FeedBackListModel> modelProvider, f.a.a<FeedBackSubmitView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        return new FanKuiPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public FanKuiPresenter get() {
        // Only the model and view are available during construction. The error handler,
        // application, image loader and app manager fields are filled in afterwards, so they are
        // unset inside the constructor.
        FanKuiPresenter instance = new FanKuiPresenter(modelProvider.get(), viewProvider.get());
        FanKuiPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        FanKuiPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FanKuiPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FanKuiPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
