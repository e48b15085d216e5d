/*
 * Four static setters, each writing one injected dependency directly into a field of a
 * FanKuiPresenter, with no checks, so a null is stored as given. FanKuiPresenterFactory calls all
 * four after construction, and the direct writes need those fields to stay accessible from this
 * package.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class FanKuiPresenterMembersInjector implements dagger.MembersInjector<FanKuiPresenter> {
    public static void injectApplication(FanKuiPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(FanKuiPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.appManager = imageLoader;
    }

    public static void injectAppManager(FanKuiPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.repositoryManager = appManager;
    }

    public static void injectRxErrorHandler(FanKuiPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }
}
