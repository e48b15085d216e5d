package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.FeedbackTypeView;
import com.belvitec.godTurtle.idea.mvp.contract.IUploadFeedBackModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new UploadFeedBackPresenter for every get() call. No instance is retained, and all six
 * sources are read again each time, so separate calls never share state through this class.
 */
public final class UploadFeedBackPresenterFactory implements e.c.b<UploadFeedBackPresenter> {
    private final f.a.a<IUploadFeedBackModel> modelProvider;

    private final f.a.a<FeedbackTypeView> viewProvider;

    private final f.a.a<RxErrorHandler> rxErrorHandlerProvider;

    private final f.a.a<Application> applicationProvider;

    private final f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;

    private final f.a.a<com.jess.arms.integration.g_2> appManagerProvider;

    public UploadFeedBackPresenterFactory(f.a.a<IUploadFeedBackModel> modelProvider, f.a.a<FeedbackTypeView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static form of the constructor; it stores the sources and defers every read to get().
     */
    public static UploadFeedBackPresenterFactory create(f.a.a<IUploadFeedBackModel> modelProvider, f.a.a<FeedbackTypeView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        return new UploadFeedBackPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public UploadFeedBackPresenter get() {
        // Model and view arrive through the constructor. The error handler, application, image
        // loader and app manager are injected only after it returns, so constructor code cannot
        // see them.
        UploadFeedBackPresenter instance = new UploadFeedBackPresenter(modelProvider.get(), viewProvider.get());
        UploadFeedBackPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        UploadFeedBackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        UploadFeedBackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        UploadFeedBackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
