/*
 * Builds the object graph for ProtocolActivity. Providers for the repository manager, Gson and
 * Application feed a cached ProtocolModel; the module plus that model provider feed a cached
 * VersionModel, and the module alone feeds a cached DeviceView. These, with the error handler,
 * image loader and AppManager providers, feed one cached ProtocolPresenter. initialize() runs once
 * from the constructor, and injectProtocolActivity binds the presenter through
 * ActivityPresenterInjector.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.ProtocolPresenter2;
import com.belvitec.godTurtle.idea.di.factory.ProtocolPresenterFactory;
import com.belvitec.godTurtle.idea.di.factory.ProtocolViewFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.DeviceView;
import com.belvitec.godTurtle.idea.mvp.contract.VersionModel;
import com.belvitec.godTurtle.idea.mvp.model.ProtocolModel;
import com.belvitec.godTurtle.idea.mvp.model.ProtocolModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.ProtocolPresenter;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ProtocolActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the providers for {@link ProtocolActivity} and injects its presenter.
 */
public final class ProtocolComponentImpl implements ProtocolActivityInjector {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private javax.inject.Provider<Application> applicationProvider;
    /**
     * DoubleCheck-wrapped, so one ProtocolModel is created per component and then shared.
     */
    private javax.inject.Provider<ProtocolModel> protocolModelProvider;
    private javax.inject.Provider<VersionModel> protocolViewProvider;
    private javax.inject.Provider<DeviceView> protocolViewContractProvider;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<com.jess.arms.integration.AppManager> appServiceManagerProvider;
    /**
     * Cached by DoubleCheck: every activity injected through the same component instance receives
     * the same presenter.
     */
    private javax.inject.Provider<ProtocolPresenter> protocolPresenterProvider;

    ProtocolComponentImpl(ProtocolPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {

        initialize(module, appComponent);
    }

    /**
     * Returns a new builder on every call.
     */
    public static ProtocolComponentBuilder builder() {
        return new ProtocolComponentBuilder();
    }

    /**
     * Each factory receives the current value of the provider fields passed to it, so these
     * assignments must stay in dependency order or a factory would receive null.
     */
    private void initialize(final ProtocolPresenter2 module, final com.jess.arms.di.component.AppComponent appComponent) {
        // AppManagerFactory calls appComponent.repositoryManager() on every get() and keeps nothing.
        this.appManagerProvider = new AppManagerFactory(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new MainFragmentApplicationFactory(appComponent);
        this.protocolModelProvider =
                dagger.internal.DoubleCheck.provider(ProtocolModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
        // The imported ProtocolPresenterFactory from the di.factory package; it needs
        // protocolModelProvider, so it must follow that line.
        this.protocolViewProvider = dagger.internal.DoubleCheck.provider(ProtocolPresenterFactory.provideProtocol(module, protocolModelProvider));
        this.protocolViewContractProvider = dagger.internal.DoubleCheck.provider(ProtocolViewFactory.create(module));
        // RxErrorHandlerFactory2 calls appComponent.rxErrorHandler() on each get().
        this.rxErrorHandlerProvider = new RxErrorHandlerFactory2(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider3(appComponent);
        this.appServiceManagerProvider = new IntegrationProvider4(appComponent);
        // Written with its full package name because the simple name ProtocolPresenterFactory
        // already refers to the imported di.factory class used above.
        this.protocolPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        com.belvitec.godTurtle.idea.mvp.presenter.ProtocolPresenterFactory.create(
                                protocolViewProvider,
                                protocolViewContractProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appServiceManagerProvider));
    }

    private ProtocolActivity injectProtocolActivity2(ProtocolActivity instance) {
        // The first get() creates the presenter and its cached dependencies; later injections
        // reuse that presenter.
        ActivityPresenterInjector.bindPresenter(instance, protocolPresenterProvider.get());
        return instance;
    }

    @Override
    public void injectProtocolActivity(ProtocolActivity activity) {
        // Delegates to the private helper; its returned instance is ignored because the activity
        // is modified in place.
        injectProtocolActivity2(activity);
    }
}
