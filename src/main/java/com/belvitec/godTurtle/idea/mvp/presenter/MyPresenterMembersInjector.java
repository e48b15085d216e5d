/*
 * Static setters that assign four dependencies directly to MyPresenter fields without checks, so a
 * null is stored unchanged. MyPresenterFactory runs all four after construction, and writing the
 * fields from this package requires them to stay accessible from it.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class MyPresenterMembersInjector implements dagger.MembersInjector<MyPresenter> {
    public static void injectApplication(MyPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(MyPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(MyPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectRxErrorHandler(MyPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }
}
