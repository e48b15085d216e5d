/*
 * Wires the dependencies of ProxyLineActivity: initialize() composes AppComponent-backed providers
 * and module-backed factories into one presenter provider, and injectProxyLineActivity() binds the
 * presenter it yields to the activity. The model, view, view-extra and presenter providers are
 * DoubleCheck-wrapped and so produce one instance each for the life of this component.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.ProxyLineFactory;
import com.belvitec.godTurtle.idea.di.factory.ProxyLinePresenter2;
import com.belvitec.godTurtle.idea.di.factory.ProxyLineViewFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.ServerListModel;
import com.belvitec.godTurtle.idea.mvp.contract.ServerSelectView;
import com.belvitec.godTurtle.idea.mvp.model.ProxyLineModel;
import com.belvitec.godTurtle.idea.mvp.model.ProxyLineModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.ProxyLinePresenter;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ProxyLineActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProxyLineComponent implements ProxyLineActivityInjector {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<ProxyLineModel> modelProvider;

    private javax.inject.Provider<ServerListModel> viewProvider;

    private javax.inject.Provider<ServerSelectView> viewExtraProvider;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private javax.inject.Provider<ProxyLinePresenter> presenterProvider;

    /**
     * Constructed only within this package; wiring is complete once the constructor returns.
     */
    ProxyLineComponent(ProxyLinePresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static ProxyLineComponentBuilder builder() {
        return new ProxyLineComponentBuilder();
    }

    /**
     * Fields are assigned in dependency order, because each create() captures the provider
     * references current at the call; a provider assigned after its consumer would be captured as
     * null.
     */
    private void initialize(final ProxyLinePresenter2 module,
                            final com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new MainAppManagerProvider(appComponent);
        this.gsonProvider = new GsonProviderB2(appComponent);
        this.applicationProvider = new ApplicationProvider42(appComponent);
        // One ProxyLineModel is created on the first get() from the repository manager, Gson and
        // Application providers, then reused.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        ProxyLineModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // The view factory is given the module plus the cached model provider; the view-extra
        // factory below is given the module alone.
        this.viewProvider =
                dagger.internal.DoubleCheck.provider(ProxyLineFactory.create(module, modelProvider));
        this.viewExtraProvider = dagger.internal.DoubleCheck.provider(ProxyLineViewFactory.create(module));
        // AppComponent-backed providers for error handling, image loading and the AppManager, with
        // no caching added here.
        this.rxErrorHandlerProvider = new OrderErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProviderC2(appComponent);
        this.appManagerProvider = new AppManagerProvider22(appComponent);
        // The presenter factory receives the view and view-extra providers plus four shared ones;
        // DoubleCheck makes the presenter a single instance per component.
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        com.belvitec.godTurtle.idea.mvp.presenter.ProxyLinePresenterFactory.create(
                                viewProvider,
                                viewExtraProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    private ProxyLineActivity injectActivity(ProxyLineActivity instance) {
        // Every call binds the same cached presenter, so two activities injected from one
        // component would share it.
        ActivityPresenterInjector.bindPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void injectProxyLineActivity(ProxyLineActivity activity) {
        injectActivity(activity);

    }
}
