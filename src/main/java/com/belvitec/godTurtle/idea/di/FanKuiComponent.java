package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.module.FanKuiContractModelFactory;
import com.belvitec.godTurtle.idea.di.module.FanKuiContractViewFactory;
import com.belvitec.godTurtle.idea.di.factory.FanKuiPresenter2;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.FanKuiContractModel;
import com.belvitec.godTurtle.idea.mvp.contract.FanKuiContractView;
import com.belvitec.godTurtle.idea.mvp.model.FanKuiModel;
import com.belvitec.godTurtle.idea.mvp.model.FanKuiModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.FanKuiPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.FanKuiPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.FanKuiActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the FanKui screen: shared objects come from appComponent, screen-specific ones from
 * module, and the finished presenter goes to FanKuiActivity.
 */
public final class FanKuiComponent implements FanKuiComponentBase {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

    private javax.inject.Provider<com.google.gson.Gson> gson;

    private javax.inject.Provider<Application> application;

    private javax.inject.Provider<FanKuiModel> fanKuiModel;

    private javax.inject.Provider<FanKuiContractModel> fanKuiContract;

    private javax.inject.Provider<FanKuiContractView> fanKuiCallback;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

    private javax.inject.Provider<FanKuiPresenter> fanKuiPresenter;

    FanKuiComponent(FanKuiPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static FanKuiComponentBuilder builder() {
        return new FanKuiComponentBuilder();
    }

    /**
     * Order matters here. Each field is passed to a later create call by its current value, so
     * moving an assignment below its first use hands that call null.
     */
    private void initialize(FanKuiPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManager = new FanKuiRepositoryManagerFactory(
        appComponent);

        this.gson = new FanKuiGsonFactory(appComponent);

        this.application = new FanKuiApplicationFactory(appComponent);

        // The model is built from the three appComponent-backed fields above, so they must be
        // assigned first.
        this.fanKuiModel = dagger.internal.DoubleCheck.provider(
            FanKuiModelFactory.create(
                repositoryManager,
                gson,
                application));

        // Takes fanKuiModel, so this must stay after the model assignment.
        this.fanKuiContract = dagger.internal.DoubleCheck.provider(
            FanKuiContractModelFactory.create(
                module,
                fanKuiModel));

        this.fanKuiCallback = dagger.internal.DoubleCheck.provider(
            FanKuiContractViewFactory.create(
                module));

        this.rxErrorHandler = new FanKuiRxErrorHandlerFactory(
        appComponent);

        this.imageLoader = new FanKuiImageLoaderFactory(
        appComponent);

        this.appManager = new FanKuiAppManagerFactory(
        appComponent);

        // Needs every field above. Keep this assignment last.
        this.fanKuiPresenter = dagger.internal.DoubleCheck.provider(
            FanKuiPresenterFactory.create(
                fanKuiContract,
                fanKuiCallback,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
    }

    @Override
    public void inject(FanKuiActivity instance) {
        injectFanKuiActivity(instance);
    }

    private FanKuiActivity injectFanKuiActivity(FanKuiActivity instance) {
        // Each inject call asks fanKuiPresenter for a presenter and binds it to the given
        // activity.
        ActivityPresenterInjector.bindPresenter(
            instance,
            fanKuiPresenter.get());
        return instance;
    }
}
