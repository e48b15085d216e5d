/*
 * Builds and wires the dependency graph for DestroyAccountActivity. The constructor runs
 * initialize(), which layers providers over the AppComponent and the module into a presenter
 * provider; inject() pulls the presenter from it and binds it into the activity. The model, view,
 * view-extra and presenter providers are wrapped in DoubleCheck, so each value is created once per
 * component and then reused.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.ConfigFactory;
import com.belvitec.godTurtle.idea.di.factory.DestroyAccountFactory;
import com.belvitec.godTurtle.idea.di.factory.DestroyAccountPresenter2;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.BaseEntityModel;
import com.belvitec.godTurtle.idea.mvp.contract.ResultView2;
import com.belvitec.godTurtle.idea.mvp.model.DestroyAccountModel;
import com.belvitec.godTurtle.idea.mvp.model.DestroyAccountModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.DestroyAccountPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.DestroyAccountPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.DestroyAccountActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注销
 */
public final class DestroyAccountComponent implements DestroyAccountActivityInjector {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<DestroyAccountModel> modelProvider;

    private javax.inject.Provider<BaseEntityModel> viewProvider;

    private javax.inject.Provider<ResultView2> viewExtraProvider;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private javax.inject.Provider<DestroyAccountPresenter> presenterProvider;

    /**
     * Package-private, so instances are made inside this package; all providers exist once this
     * returns, so inject() may be called at once.
     */
    DestroyAccountComponent(DestroyAccountPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static DestroyAccountBuilder builder() {
        return new DestroyAccountBuilder();
    }

    /**
     * Order matters: each create() receives the provider fields as they are at that moment, so a
     * provider must be assigned before any factory that consumes it, or that factory would capture
     * null.
     */
    private void initialize(final DestroyAccountPresenter2 module,
                            final com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new BindingPhoneAppManagerProvider(appComponent);
        this.gsonProvider = new GsonProviderC2(appComponent);
        this.applicationProvider = new ApplicationProvider6(appComponent);
        // DoubleCheck keeps the first model built from the repository manager, Gson and
        // Application providers and returns that instance on every later get().
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        DestroyAccountModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // The view factory gets the module and the cached model provider; the view-extra factory
        // below takes only the module.
        this.viewProvider =
                dagger.internal.DoubleCheck.provider(DestroyAccountFactory.create(module, modelProvider));

        this.viewExtraProvider = dagger.internal.DoubleCheck.provider(ConfigFactory.create(module));

        // These AppComponent-backed providers get no DoubleCheck wrapper here, so no caching is
        // added at this level.
        this.rxErrorHandlerProvider = new ConFeedBackErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProviderD2(appComponent);
        this.appManagerProvider = new AppManagerProvider32(appComponent);
        // The presenter draws on six providers, including applicationProvider, which the model
        // factory also received.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        DestroyAccountPresenterFactory.create(
                                viewProvider,
                                viewExtraProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    private DestroyAccountActivity injectActivity(DestroyAccountActivity instance) {
        // The first get() creates and caches the presenter, so later injections from this same
        // component bind that identical instance.
        ActivityPresenterInjector.bindPresenter(
                instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(DestroyAccountActivity activity) {
        injectActivity(activity);
    }

}
