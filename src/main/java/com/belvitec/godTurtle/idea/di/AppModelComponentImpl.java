/*
 * Builds the object graph for AppModelActivity. Providers that read shared services from the
 * application component feed a cached model; the module and the model provider feed two cached
 * view-side providers; all of these feed one cached presenter. initialize() runs once from the
 * constructor and assigns the providers in dependency order. inject() then takes the presenter and
 * binds it onto the activity through ActivityPresenterInjector.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.AppModelFactory;
import com.belvitec.godTurtle.idea.di.factory.AppModelPresenter2;
import com.belvitec.godTurtle.idea.di.factory.FrameworkFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.AboutModel2;
import com.belvitec.godTurtle.idea.mvp.contract.ServerView;
import com.belvitec.godTurtle.idea.mvp.model.AppModelModel;
import com.belvitec.godTurtle.idea.mvp.model.AppModelModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.AppModelPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.AppModelPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.AppModelActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the providers for {@link AppModelActivity} and injects its presenter.
 */
public final class AppModelComponentImpl implements AppModelActivityInjector {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private javax.inject.Provider<Application> applicationProvider;
    /**
     * DoubleCheck makes this provider create at most one AppModelModel for this component and
     * return that same instance to every consumer.
     */
    private javax.inject.Provider<AppModelModel> appModelModelProvider;
    private javax.inject.Provider<AboutModel2> appModelViewProvider;
    private javax.inject.Provider<ServerView> appModelViewContractProvider;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<com.jess.arms.integration.AppManager> appServiceManagerProvider;
    /**
     * Also DoubleCheck-wrapped, so every inject() through one component instance binds the same
     * presenter; two activities injected by the same component would share it.
     */
    private javax.inject.Provider<AppModelPresenter> appModelPresenterProvider;

    AppModelComponentImpl(AppModelPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {

        this.initialize(module, appComponent);
    }

    /**
     * Each call returns a new builder, so separate builders never share settings.
     */
    public static AppScopeComponentBuilder builder() {
        return new AppScopeComponentBuilder();
    }

    /**
     * Order matters: each factory receives the current value of the provider fields passed to it,
     * so moving a line above the lines that assign its inputs would hand that factory null.
     */
    private void initialize(final AppModelPresenter2 module, final com.jess.arms.di.component.AppComponent appComponent) {
        // These three providers are passed on without a DoubleCheck wrapper, so this component
        // adds no caching of the repository manager, Gson or Application.
        this.appManagerProvider = new RepositoryManagerProvider2(appComponent);
        this.gsonProvider = new GsonProvider3(appComponent);
        this.applicationProvider = new AppModelApplicationProvider(appComponent);
        this.appModelModelProvider =
                dagger.internal.DoubleCheck.provider(AppModelModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
        // Needs appModelModelProvider, so it must come after it; the AboutModel2 it yields is
        // created once per component.
        this.appModelViewProvider = dagger.internal.DoubleCheck.provider(AppModelFactory.provideAppModel(module, appModelModelProvider));
        this.appModelViewContractProvider = dagger.internal.DoubleCheck.provider(FrameworkFactory.create(module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider3(appComponent);
        this.imageLoaderProvider = new MainFragmentImageLoaderFactory(appComponent);
        this.appServiceManagerProvider = new AppModelIntegrationProvider(appComponent);
        this.appModelPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        AppModelPresenterFactory.create(
                                appModelViewProvider,
                                appModelViewContractProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appServiceManagerProvider));
    }

    private AppModelActivity injectAppModelActivity(AppModelActivity instance) {
        // The first get() builds the presenter together with its chain of cached dependencies;
        // later injections get that same presenter back.
        ActivityPresenterInjector.bindPresenter(instance, appModelPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(AppModelActivity target) {
        injectAppModelActivity(target);
    }
}
