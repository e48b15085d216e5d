/*
 * Static setters that assign dependencies directly into FeedBackDetailPresenter fields, with no
 * checks, so a null value is stored as is. FeedBackDetailPresenterFactory calls all four right
 * after constructing the presenter, and the direct writes require those fields to stay accessible
 * from this package.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class FeedBackDetailPresenterMembersInjector implements dagger.MembersInjector<FeedBackDetailPresenter> {
    public static void injectApplication(FeedBackDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(FeedBackDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.appManager = imageLoader;
    }

    public static void injectAppManager(FeedBackDetailPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.repositoryManager = appManager;
    }

    public static void injectRxErrorHandler(FeedBackDetailPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }
}
