package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.MinePageView;
import com.belvitec.godTurtle.idea.mvp.contract.UploadModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() call constructs a distinct AccountPresenter. This class keeps only the six sources,
 * never a presenter, so sharing one instance is up to the caller.
 */
public final class AccountPresenterFactory implements e.c.b<AccountPresenter> {
    private final f.a.a<UploadModel> modelProvider;

    private final f.a.a<MinePageView> viewProvider;

    private final f.a.a<RxErrorHandler> rxErrorHandlerProvider;

    private final f.a.a<Application> applicationProvider;

    private final f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;

    private final f.a.a<com.jess.arms.integration.g_2> appManagerProvider;

    public AccountPresenterFactory(f.a.a<UploadModel> modelProvider, f.a.a<MinePageView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Mirrors the constructor: it stores the sources and reads none of them until get().
     */
    public static AccountPresenterFactory create(f.a.a<UploadModel> modelProvider, f.a.a<MinePageView> viewProvider, f.a.a<RxErrorHandler> rxErrorHandlerProvider, f.a.a<Application> applicationProvider, f.a.a<com.jess.arms.b.j.b> imageLoaderProvider, f.a.a<com.jess.arms.integration.g_2> appManagerProvider) {
        return new AccountPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @Override
    public AccountPresenter get() {
        // The constructor takes only the model and view. The four remaining fields are set after
        // it returns, so they are not available during construction.
        AccountPresenter instance = new AccountPresenter(modelProvider.get(), viewProvider.get());
        AccountPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        AccountPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        AccountPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AccountPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }
}
