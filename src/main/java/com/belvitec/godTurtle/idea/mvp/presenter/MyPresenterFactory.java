package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.DeviceModel;
import com.belvitec.godTurtle.idea.mvp.contract.LoginResultView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call returns a separate MyPresenter built from fresh reads of all six sources;
 * nothing is cached between calls.
 */
public final class MyPresenterFactory implements e.c.b<MyPresenter> {
    private final f.a.a<DeviceModel> modelProvider;

    private final f.a.a<LoginResultView> viewProvider;

    private final f.a.a<RxErrorHandler> rxErrorHandlerProvider;

    private final f.a.a<Application> applicationProvider;

    private final f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;

    private final f.a.a<com.jess.arms.integration.g_2> appManagerProvider;

    public MyPresenterFactory(f.a.a<DeviceModel> modelProvider, f.a.a<LoginResultView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Does the same as the constructor: it keeps the six sources and reads nothing until get() is
     * called.
     */
    public static MyPresenterFactory create(f.a.a<DeviceModel> modelProvider, f.a.a<LoginResultView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        return new MyPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MyPresenter get() {
        // The constructor gets only the model and view. The four remaining fields are written
        // afterwards, so they are unset while the constructor runs.
        MyPresenter instance = new MyPresenter(modelProvider.get(), viewProvider.get());
        MyPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        MyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
