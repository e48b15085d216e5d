/*
 * Static setters, each storing one injected value directly into a field of a UDPPresenter; no
 * value is checked, so nulls are kept. UDPPresenterFactory calls all four after construction, and
 * because they write the fields from this package, those fields must stay accessible from it.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class UDPPresenterMembersInjector implements dagger.MembersInjector<UDPPresenter> {
    public static void injectApplication(UDPPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectImageLoader(UDPPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
        instance.appManager = imageLoader;
    }

    public static void injectAppManager(UDPPresenter instance, com.jess.arms.integration.AppManager appManager) {
        instance.repositoryManager = appManager;
    }

    public static void injectRxErrorHandler(UDPPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }
}
