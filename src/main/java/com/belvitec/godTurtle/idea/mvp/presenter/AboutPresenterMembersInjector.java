/*
 * Static setters, each copying one dependency straight into a field of an AboutPresenter;
 * AboutPresenterFactory calls all four once the presenter is constructed. Because they assign the
 * fields directly from this package, those presenter fields must stay accessible from this
 * package.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class AboutPresenterMembersInjector implements dagger.MembersInjector<AboutPresenter> {
    public static void injectApplication(AboutPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AboutPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AboutPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectRxErrorHandler(AboutPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }
}
