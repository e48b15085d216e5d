/*
 * Produces UploadFeedBackPresenter objects for Dagger from six providers stored in final fields.
 * Each get pulls one value per provider and builds the presenter with the IUploadFeedBackModel and
 * FeedbackTypeView. It then writes the error handler, application, image loader and app manager in
 * through UploadFeedBackPresenterMembersInjector's static setters. The factory caches nothing, so
 * every get returns a distinct presenter, and any sharing of model or view comes from how those
 * providers are scoped.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.FeedbackTypeView;
import com.belvitec.godTurtle.idea.mvp.contract.IUploadFeedBackModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadFeedBackPresenterFactory implements dagger.internal.Factory<UploadFeedBackPresenter> {
    /**
     * The model provider is called inside get only, so creating the factory makes no model.
     */
    private final javax.inject.Provider<IUploadFeedBackModel> modelProvider;

    private final javax.inject.Provider<FeedbackTypeView> viewProvider;

    private final javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private final javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    public UploadFeedBackPresenterFactory(javax.inject.Provider<IUploadFeedBackModel> modelProvider, javax.inject.Provider<FeedbackTypeView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static equivalent of the constructor; no provider is called or checked here, so a null one
     * fails only in get.
     */
    public static UploadFeedBackPresenterFactory create(javax.inject.Provider<IUploadFeedBackModel> modelProvider, javax.inject.Provider<FeedbackTypeView> viewProvider, javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
        return new UploadFeedBackPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public UploadFeedBackPresenter get() {
        // If this constructor or either provider throws, none of the setters below runs.
        UploadFeedBackPresenter instance = new UploadFeedBackPresenter(modelProvider.get(), viewProvider.get());
        // These are set after construction, so the presenter's constructor sees these four fields
        // empty; they are assigned in the order written.
        UploadFeedBackPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        UploadFeedBackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        UploadFeedBackPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        UploadFeedBackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
