/*
 * Static setters that write the error handler, application, image loader and app manager directly
 * into UploadFeedBackPresenter fields, storing any null unchanged. UploadFeedBackPresenterFactory
 * calls all four right after construction, and these package-level writes require the fields to
 * remain accessible from this package.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class UploadFeedBackPresenterMembersInjector implements dagger.MembersInjector<UploadFeedBackPresenter> {
    public static void injectApplication(UploadFeedBackPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(UploadFeedBackPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(UploadFeedBackPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectRxErrorHandler(UploadFeedBackPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }
}
