package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackDetailModel2;
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackDetailView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new FeedBackDetailPresenter on every get() call and never caches it. Each call reads
 * all six sources afresh, so the injected values may differ between presenters if the sources
 * change.
 */
public final class FeedBackDetailPresenterFactory implements e.c.b<FeedBackDetailPresenter> {
    private final f.a.a<FeedBackDetailModel2> modelProvider;

    private final f.a.a<FeedBackDetailView> viewProvider;

    private final f.a.a<RxErrorHandler> rxErrorHandlerProvider;

    private final f.a.a<Application> applicationProvider;

    private final f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;

    private final f.a.a<com.jess.arms.integration.g_2> appManagerProvider;

    public FeedBackDetailPresenterFactory(f.a.a<FeedBackDetailModel2> modelProvider, f.a.a<FeedBackDetailView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static equivalent of the constructor; the sources are only stored here and are first read
     * inside get().
     */
    public static FeedBackDetailPresenterFactory create(f.a.a<FeedBackDetailModel2> modelProvider, f.a.a<FeedBackDetailView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        return new FeedBackDetailPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public FeedBackDetailPresenter get() {
        // Only the model and view are passed to the constructor. The error handler, application,
        // image loader and app manager are assigned after it returns, so the constructor must not
        // use them.
        FeedBackDetailPresenter instance = new FeedBackDetailPresenter(modelProvider.get(), viewProvider.get());
        FeedBackDetailPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        FeedBackDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        FeedBackDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        FeedBackDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
