/*
 * Holds four static setters that assign the error handler, application, image loader and app
 * manager directly into AccountPresenter fields. AccountPresenterFactory invokes them after
 * construction, and because they write the fields from this package, those fields have to stay
 * accessible from it.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class AccountPresenterMembersInjector implements dagger.MembersInjector<AccountPresenter> {
    public static void injectApplication(AccountPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(AccountPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectAppManager(AccountPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectRxErrorHandler(AccountPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.mErrorHandler = rxErrorHandler;
    }
}
