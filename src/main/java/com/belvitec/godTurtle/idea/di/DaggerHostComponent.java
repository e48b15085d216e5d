/*
 * Builds a HostPresenter for HostFragment out of app-wide services and a HostPresenter2 module.
 * The constructor runs initialize(). That method creates providers from the AppComponent, then a
 * cached HostModel over the repository manager, Gson and Application, then cached contract model
 * and view providers from the module, and finally a cached HostPresenter. inject() pulls that
 * presenter and binds it to the fragment through FragmentPresenterInjector, so every fragment
 * injected by one component instance receives the same presenter.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.NoticeModel;
import com.belvitec.godTurtle.idea.mvp.contract.ServerBaseView;
import com.belvitec.godTurtle.idea.mvp.model.HostModel;
import com.belvitec.godTurtle.idea.mvp.presenter.HostPresenter;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.HostFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph for HostFragment from a HostPresenter2 and the shared app component.
 */
public final class DaggerHostComponent implements HostComponent {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private javax.inject.Provider<Application> applicationProvider;
    /**
     * DoubleCheck caches the first HostModel, and the contract and presenter providers below are
     * cached the same way, so each builds its object once per component.
     */
    private javax.inject.Provider<HostModel> hostModel;
    private javax.inject.Provider<NoticeModel> hostContractModelProvider;
    private javax.inject.Provider<ServerBaseView> hostContractViewProvider;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private javax.inject.Provider<HostPresenter> hostPresenter;

    /**
     * The constructor is package-private and does all wiring eagerly, so no provider field is null
     * once construction returns.
     */
    DaggerHostComponent(com.belvitec.godTurtle.idea.di.factory.HostPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static HostComponentBuilder builder() {
        return new HostComponentBuilder();
    }

    // Wires the app component's shared objects into the model, view and presenter providers.
    private void initialize(final com.belvitec.godTurtle.idea.di.factory.HostPresenter2 module, final com.jess.arms.di.component.AppComponent appComponent) {
        repositoryManagerProvider = new RepositoryManagerProviderC(appComponent);
        gsonProvider = new GsonProvider3(appComponent);
        applicationProvider = new ApplicationProviderC(appComponent);
        // Assigned before the contract model provider, which receives hostModel by value; moving
        // this step later would pass null into it.
        hostModel =
                dagger.internal.DoubleCheck.provider(
                        com.belvitec.godTurtle.idea.mvp.model.HostModel_Factory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        hostContractModelProvider =
                dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.di.factory.HostFactory.provideHost(module, hostModel));
        hostContractViewProvider =
                dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.di.factory.HostViewFactory.create(module));
        rxErrorHandlerProvider = new HelpFanKuiRxErrorHandlerFactory(appComponent);
        imageLoaderProvider = new ImageLoaderProviderB2(appComponent);
        appManagerProvider = new AppManagerProviderA(appComponent);
        // Assigned last because it reads six fields set above. DoubleCheck postpones building the
        // presenter until the first get().
        hostPresenter =
                dagger.internal.DoubleCheck.provider(
                        com.belvitec.godTurtle.idea.mvp.presenter.HostPresenterFactory.create(
                                hostContractModelProvider,
                                hostContractViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    private HostFragment injectHostFragment(HostFragment instance) {
        // The first call builds the model, contract and presenter chain. Later calls bind the same
        // cached presenter to each fragment.
        com.belvitec.godTurtle.idea.mvp.FragmentPresenterInjector.bindPresenter(instance, hostPresenter.get());
        return instance;
    }

    @Override
    public void inject(HostFragment hostFragment) {
        // Changes the fragment in place, so the instance returned by the helper is discarded.
        injectHostFragment(hostFragment);
    }
}
