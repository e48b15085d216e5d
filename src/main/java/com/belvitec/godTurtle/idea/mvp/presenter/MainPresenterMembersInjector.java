/*
 * Static setters that write the error handler, application, image loader and app manager straight
 * into a MainPresenter's fields. MainPresenterFactory calls each one after the presenter's
 * constructor, and the direct writes need those fields to stay accessible from this package.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class MainPresenterMembersInjector implements dagger.MembersInjector<MainPresenter> {
    public static void injectApplication(MainPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MainPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MainPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectRxErrorHandler(MainPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }
}
