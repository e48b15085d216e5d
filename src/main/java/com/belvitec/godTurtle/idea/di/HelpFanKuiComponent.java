package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.module.HelpFanKuiContractModelFactory;
import com.belvitec.godTurtle.idea.di.module.HelpFanKuiContractViewFactory;
import com.belvitec.godTurtle.idea.di.factory.HelpFanKuiPresenter2;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.HelpFanKuiContractModel;
import com.belvitec.godTurtle.idea.mvp.contract.HelpFanKuiContractView;
import com.belvitec.godTurtle.idea.mvp.model.HelpFanKuiModel;
import com.belvitec.godTurtle.idea.mvp.model.HelpFanKuiModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.HelpFanKuiPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.HelpFanKuiPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.HelpFanKuiActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the HelpFanKui screen: shared objects come from appComponent, screen-specific ones from
 * module, and the presenter goes to HelpFanKuiActivity.
 */
public final class HelpFanKuiComponent implements HelpFanKuiComponentBase {
    private f.a.a<com.jess.arms.integration.l> repositoryManager;

    private f.a.a<com.google.gson.k> gson;

    private f.a.a<Application> application;

    private f.a.a<HelpFanKuiModel> helpFanKuiModel;

    private f.a.a<HelpFanKuiContractModel> helpFanKuiContract;

    private f.a.a<HelpFanKuiContractView> helpFanKuiView;

    private f.a.a<RxErrorHandler> rxErrorHandler;

    private f.a.a<com.jess.arms.b.j.b> imageLoader;

    private f.a.a<com.jess.arms.integration.g_2> appManager;

    private f.a.a<HelpFanKuiPresenter> helpFanKuiPresenter;

    HelpFanKuiComponent(HelpFanKuiPresenter2 module, com.jess.arms.a.a.b appComponent) {
        initialize(module, appComponent);
    }

    public static LaunchComponentBuilder builder() {
        return new LaunchComponentBuilder();
    }

    /**
     * Order matters here. Each field is passed to a later create call by its current value, so an
     * assignment moved below its first use hands that call null.
     */
    private void initialize(HelpFanKuiPresenter2 module, com.jess.arms.a.a.b appComponent) {
        this.repositoryManager = new HelpFanKuiRepositoryManagerFactory(
        appComponent);

        this.gson = new HelpFanKuiGsonProvider(appComponent);

        this.application = new HelpFanKuiApplicationProvider(appComponent);

        // The model is built from repositoryManager, gson and application, so all three must be
        // assigned above it.
        this.helpFanKuiModel = e.c.a.b(
            HelpFanKuiModel_Factory.create(
                repositoryManager,
                gson,
                application));

        // Takes helpFanKuiModel and must stay after the model assignment.
        this.helpFanKuiContract = e.c.a.b(
            HelpFanKuiContractModelFactory.create(
                module,
                helpFanKuiModel));

        // Depends only on module, but it must still come before the presenter.
        this.helpFanKuiView = e.c.a.b(
            HelpFanKuiContractViewFactory.create(
                module));

        this.rxErrorHandler = new HelpFanKuiRxErrorHandlerFactory(
        appComponent);

        this.imageLoader = new HelpFanKuiImageLoaderFactory(
        appComponent);

        this.appManager = new HelpFanKuiAppManagerFactory(
        appComponent);

        // Needs every field above, so this assignment stays last.
        this.helpFanKuiPresenter = e.c.a.b(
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

    private HelpFanKuiActivity injectHelpFanKuiActivity(HelpFanKuiActivity instance) {
        // Each inject call asks helpFanKuiPresenter for a presenter and binds it to the given
        // activity.
        ActivityPresenterInjector.bindPresenter(
            instance,
            helpFanKuiPresenter.get());
        return instance;
    }
}
