package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.OrderView;
import com.belvitec.godTurtle.idea.mvp.contract.ProfileModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Produces a fresh MainPresenter per get() call; this class holds no presenter instance, only the
 * six sources it draws from.
 */
public final class MainPresenterFactory implements e.c.b<MainPresenter> {
    private final f.a.a<ProfileModel> modelProvider;

    private final f.a.a<OrderView> viewProvider;

    private final f.a.a<RxErrorHandler> rxErrorHandlerProvider;

    private final f.a.a<Application> applicationProvider;

    private final f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;

    private final f.a.a<com.jess.arms.integration.g_2> appManagerProvider;

    public MainPresenterFactory(f.a.a<ProfileModel> modelProvider, f.a.a<OrderView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Static counterpart of the constructor; it stores the sources and reads none of them until
     * get() is called.
     */
    public static MainPresenterFactory create(f.a.a<ProfileModel> modelProvider, f.a.a<OrderView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        return new MainPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public MainPresenter get() {
        // The constructor receives only the model and view. The four injected fields follow, so
        // nothing in the constructor can depend on them being set.
        MainPresenter instance = new MainPresenter(modelProvider.get(), viewProvider.get());
        MainPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
