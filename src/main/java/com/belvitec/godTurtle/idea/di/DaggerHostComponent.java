package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.HostContractModel;
import com.belvitec.godTurtle.idea.mvp.contract.HostContractView;
import com.belvitec.godTurtle.idea.mvp.model.HostModel;
import com.belvitec.godTurtle.idea.mvp.presenter.HostPresenter;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.HostFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph for HostFragment from a HostModule and the shared app component.
 */
public final class DaggerHostComponent implements HostComponent {
    private f.a.a<com.jess.arms.integration.l> repositoryManagerProvider;
    private f.a.a<com.google.gson.k> gsonProvider;
    private f.a.a<Application> applicationProvider;
    private f.a.a<HostModel> hostModel;
    private f.a.a<HostContractModel> hostContractModelProvider;
    private f.a.a<HostContractView> hostContractViewProvider;
    private f.a.a<RxErrorHandler> rxErrorHandlerProvider;
    private f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;
    private f.a.a<com.jess.arms.integration.g_2> appManagerProvider;
    private f.a.a<HostPresenter> hostPresenter;

    /**
     * Package-private, so obtain instances through builder(). Each instance builds its own
     * provider chain, and only the app component is shared.
     */
    DaggerHostComponent(com.belvitec.godTurtle.idea.di.factory.HostModule module, com.jess.arms.a.a.b appComponent) {
        initialize(module, appComponent);
    }

    public static HostComponentBuilder builder() {
        return new HostComponentBuilder();
    }

    // Wires the app component's shared objects into the model, view and presenter providers.
    private void initialize(final com.belvitec.godTurtle.idea.di.factory.HostModule module, final com.jess.arms.a.a.b appComponent) {
        // Order matters: each factory below receives these fields' current values, so a provider
        // must be assigned before any factory that takes it.
        repositoryManagerProvider = new FanKuiRepositoryManagerFactory(appComponent);
        gsonProvider = new ConfirmOrderGsonProvider(appComponent);
        applicationProvider = new ApplicationProviderC(appComponent);
        hostModel =
                e.c.a.b(
                        com.belvitec.godTurtle.idea.mvp.model.HostModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        hostContractModelProvider =
                e.c.a.b(com.belvitec.godTurtle.idea.di.factory.HostFactory.provideHost(module, hostModel));
        hostContractViewProvider =
                e.c.a.b(com.belvitec.godTurtle.idea.di.factory.HostViewFactory.create(module));
        rxErrorHandlerProvider = new HelpFanKuiRxErrorHandlerFactory(appComponent);
        imageLoaderProvider = new DeviceImageLoaderProvider(appComponent);
        appManagerProvider = new AppManagerProviderA(appComponent);
        // The presenter gets the same applicationProvider instance that the model factory
        // received.
        hostPresenter =
                e.c.a.b(
                        com.belvitec.godTurtle.idea.mvp.presenter.HostPresenterFactory.create(
                                hostContractModelProvider,
                                hostContractViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Asks hostPresenter for a value on every call and binds it to the given fragment.
     */
    private HostFragment injectHostFragment(HostFragment instance) {
        com.belvitec.godTurtle.idea.mvp.FragmentPresenterInjector.bindPresenter(instance, hostPresenter.get());
        return instance;
    }

    @Override
    public void inject(HostFragment hostFragment) {
        injectHostFragment(hostFragment);
    }
}
