/*
 * Wires the objects behind a FanKuiActivity: providers backed by AppComponent feed a FanKuiModel,
 * and factories built on the module derive the contract object from that model and the view object
 * from the module alone. Those two then join the AppComponent services to build a FanKuiPresenter.
 * All wiring happens once in the constructor, and inject then binds the presenter to the activity
 * through ActivityPresenterInjector. The model, contract, view and presenter providers are
 * DoubleCheck-wrapped, so each is created on first use and reused for the life of this component.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.FanKuiContractModelFactory;
import com.belvitec.godTurtle.idea.di.factory.FanKuiContractViewFactory;
import com.belvitec.godTurtle.idea.di.factory.FanKuiPresenter2;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListModel;
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackSubmitView;
import com.belvitec.godTurtle.idea.mvp.model.FanKuiModel;
import com.belvitec.godTurtle.idea.mvp.model.FanKuiModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.FanKuiPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.FanKuiPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.FanKuiActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FanKuiComponent implements FanKuiActivityInjector {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

    private javax.inject.Provider<com.google.gson.Gson> gson;

    /**
     * The same Application provider object goes to both the model factory and the presenter
     * factory.
     */
    private javax.inject.Provider<Application> application;

    private javax.inject.Provider<FanKuiModel> fanKuiModel;

    private javax.inject.Provider<FeedBackListModel> fanKuiContract;

    private javax.inject.Provider<FeedBackSubmitView> fanKuiCallback;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandler;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManager;

    /**
     * Memoized, so two inject calls on the same component bind the same FanKuiPresenter instance.
     */
    private javax.inject.Provider<FanKuiPresenter> fanKuiPresenter;

    FanKuiComponent(FanKuiPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    /**
     * Returns a new ModuleComponentBuilder2 on every call; the constructor itself is
     * package-private.
     */
    public static ModuleComponentBuilder2 builder() {
        return new ModuleComponentBuilder2();
    }

    /**
     * Order matters: each factory receives the provider fields as they are at call time, so a
     * provider assigned later would be passed in as null.
     */
    private void initialize(FanKuiPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManager = new RepositoryManagerProviderD2(
        appComponent);

        this.gson = new GsonProviderB3(appComponent);

        this.application = new QuinaryApplicationProvider(appComponent);

        // DoubleCheck gives one FanKuiModel per component, created lazily under a lock on the
        // first get and returned unchanged afterwards.
        this.fanKuiModel = dagger.internal.DoubleCheck.provider(
            FanKuiModelFactory.create(
                repositoryManager,
                gson,
                application));

        this.fanKuiContract = dagger.internal.DoubleCheck.provider(
            FanKuiContractModelFactory.create(
                module,
                fanKuiModel));

        this.fanKuiCallback = dagger.internal.DoubleCheck.provider(
            FanKuiContractViewFactory.create(
                module));

        // These three providers backed by AppComponent are not wrapped here, so any caching is
        // left to the provider classes themselves.
        this.rxErrorHandler = new RxErrorHandlerProviderD2(
        appComponent);

        this.imageLoader = new ImageLoaderProviderD(
        appComponent);

        this.appManager = new TwentySeventhComponentAppManagerProvider(
        appComponent);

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

    /**
     * Calling get here is what first creates the presenter; inject ignores the returned instance.
     */
    private FanKuiActivity injectFanKuiActivity(FanKuiActivity instance) {
        ActivityPresenterInjector.bindPresenter(
            instance,
            fanKuiPresenter.get());
        return instance;
    }
}
