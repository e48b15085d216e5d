/*
 * Builds the presenter graph for a HelpFanKuiActivity: providers for the repository manager, Gson
 * and Application, all backed by AppComponent, feed a HelpFanKuiModel. Module factories derive the
 * HelpFankuiModel contract from that model and the HelpFankuiView from the module. These two,
 * together with the error handler, image loader and AppManager, go into HelpFanKuiPresenter.
 * Everything is wired in the constructor through initialize, and inject later binds the presenter
 * through ActivityPresenterInjector. DoubleCheck wraps the model, contract, view and presenter, so
 * each is made once per component on first demand.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.HelpFanKuiContractModelFactory;
import com.belvitec.godTurtle.idea.di.factory.HelpFanKuiContractViewFactory;
import com.belvitec.godTurtle.idea.di.factory.HelpFanKuiPresenter2;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.HelpFankuiModel;
import com.belvitec.godTurtle.idea.mvp.contract.HelpFankuiView;
import com.belvitec.godTurtle.idea.mvp.model.HelpFanKuiModel;
import com.belvitec.godTurtle.idea.mvp.model.HelpFanKuiModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.HelpFanKuiPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.HelpFanKuiPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.HelpFanKuiActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpFanKuiComponent implements HelpFanKuiInjector {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

    private javax.inject.Provider<com.google.gson.Gson> gson;

    private javax.inject.Provider<Application> application;

    private javax.inject.Provider<HelpFanKuiModel> helpFanKuiModel;

    private javax.inject.Provider<HelpFankuiModel> helpFanKuiContract;

    private javax.inject.Provider<HelpFankuiView> helpFanKuiView;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

    private javax.inject.Provider<HelpFanKuiPresenter> helpFanKuiPresenter;

    HelpFanKuiComponent(HelpFanKuiPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    /**
     * Returns a new LaunchComponentBuilder on each call; the constructor is package-private.
     */
    public static LaunchComponentBuilder builder() {
        return new LaunchComponentBuilder();
    }

    /**
     * Assignments run in dependency order because each factory captures the provider references
     * when it is created; moving one below its user would pass null.
     */
    private void initialize(HelpFanKuiPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManager = new RepositoryManagerProviderB(
        appComponent);

        this.gson = new GsonProvider2(appComponent);

        // This one Application provider object is passed to both the model factory and the
        // presenter factory.
        this.application = new ApplicationProvider2(appComponent);

        this.helpFanKuiModel = dagger.internal.DoubleCheck.provider(
            HelpFanKuiModel_Factory.create(
                repositoryManager,
                gson,
                application));

        this.helpFanKuiContract = dagger.internal.DoubleCheck.provider(
            HelpFanKuiContractModelFactory.create(
                module,
                helpFanKuiModel));

        this.helpFanKuiView = dagger.internal.DoubleCheck.provider(
            HelpFanKuiContractViewFactory.create(
                module));

        // Calls appComponent.rxErrorHandler() on every get and throws NullPointerException if it
        // returns null; it does no caching.
        this.rxErrorHandler = new HelpFanKuiRxErrorHandlerFactory(
        appComponent);

        this.imageLoader = new ImageLoaderProviderA(
        appComponent);

        this.appManager = new IntegrationProvider1(
        appComponent);

        // Built last because it consumes the contract, the view, the Application provider and the
        // three service providers assigned above.
        this.helpFanKuiPresenter = dagger.internal.DoubleCheck.provider(
            HelpFanKuiPresenterFactory.create(
                helpFanKuiContract,
                helpFanKuiView,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
    }

    @Override
    public void inject(HelpFanKuiActivity instance) {
        injectHelpFanKuiActivity(instance);
    }

    /**
     * The first call creates the presenter through DoubleCheck; later calls on this component bind
     * the same instance.
     */
    private HelpFanKuiActivity injectHelpFanKuiActivity(HelpFanKuiActivity instance) {
        ActivityPresenterInjector.bindPresenter(
            instance,
            helpFanKuiPresenter.get());
        return instance;
    }
}
