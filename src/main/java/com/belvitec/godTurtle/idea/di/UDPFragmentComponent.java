/*
 * Assembles the presenter for a UDPFragment: providers backed by AppComponent for the repository
 * manager, Gson and Application feed a UDPModel. Module factories turn that model into the
 * HomeModel2 contract and supply the MainView. The presenter combines these with the error
 * handler, image loader and AppManager from AppComponent. Wiring runs once in the constructor, and
 * inject binds the presenter to the fragment through FragmentPresenterInjector. The model,
 * contract, view and presenter are DoubleCheck-memoized per component.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.UDPContractModelFactory;
import com.belvitec.godTurtle.idea.di.factory.UDPContractViewFactory;
import com.belvitec.godTurtle.idea.di.factory.UDPPresenter2;
import com.belvitec.godTurtle.idea.mvp.FragmentPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.HomeModel2;
import com.belvitec.godTurtle.idea.mvp.contract.MainView;
import com.belvitec.godTurtle.idea.mvp.model.UDPModel;
import com.belvitec.godTurtle.idea.mvp.model.UDPModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.UDPPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.UDPPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.UDPFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UDPFragmentComponent implements UdpFragmentInjector {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

    private javax.inject.Provider<com.google.gson.Gson> gson;

    private javax.inject.Provider<Application> application;

    private javax.inject.Provider<UDPModel> udpModel;

    private javax.inject.Provider<HomeModel2> udpContract;

    private javax.inject.Provider<MainView> udpView;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

    private javax.inject.Provider<UDPPresenter> udpPresenter;

    UDPFragmentComponent(UDPPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    /**
     * Returns a new HomeComponentBuilder each call; the constructor itself is package-private.
     */
    public static HomeComponentBuilder builder() {
        return new HomeComponentBuilder();
    }

    /**
     * Each factory captures the provider fields at the moment it is created, so this top-to-bottom
     * order must follow the dependency order.
     */
    private void initialize(UDPPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManager = new SecondaryAppManagerProvider(
        appComponent);

        // AppGsonProvider calls appComponent.gson() on every get and rejects null with a
        // NullPointerException.
        this.gson = new AppGsonProvider(appComponent);

        this.application = new SenaryApplicationProvider(appComponent);

        // Wrapped in DoubleCheck, so every get on this provider returns the one UDPModel created
        // by the first get.
        this.udpModel = dagger.internal.DoubleCheck.provider(
            UDPModelFactory.create(
                repositoryManager,
                gson,
                application));

        this.udpContract = dagger.internal.DoubleCheck.provider(
            UDPContractModelFactory.create(
                module,
                udpModel));

        this.udpView = dagger.internal.DoubleCheck.provider(
            UDPContractViewFactory.create(
                module));

        this.rxErrorHandler = new RxErrorHandlerProviderD2(
        appComponent);

        this.imageLoader = new QuaternaryImageLoaderProvider(
        appComponent);

        // MainFragmentAppManagerFactory fetches AppManager from appComponent on each get and
        // applies the same null check.
        this.appManager = new MainFragmentAppManagerFactory(
        appComponent);

        this.udpPresenter = dagger.internal.DoubleCheck.provider(
            UDPPresenterFactory.create(
                udpContract,
                udpView,
                rxErrorHandler,
                application,
                imageLoader,
                appManager));
    }

    @Override
    public void inject(UDPFragment instance) {
        injectUDPFragment(instance);
    }

    /**
     * The first call builds the presenter, and a second fragment injected by the same component
     * receives that same UDPPresenter.
     */
    private UDPFragment injectUDPFragment(UDPFragment instance) {
        FragmentPresenterInjector.bindPresenter(
            instance,
            udpPresenter.get());
        return instance;
    }
}
