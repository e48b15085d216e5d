/*
 * Produces a LookVedioPresenter for LookVedioActivity from a LookVedioPresenter2 module and the
 * shared AppComponent. The constructor calls initialize(). That method first creates providers
 * from the AppComponent, then a cached LookVedioModel over the repository manager, Gson and
 * Application. Next it builds cached ProfileModel2 and SubmitResultView providers from the module,
 * and last a cached LookVedioPresenter that also takes the error handler, image loader and app
 * manager. The public injectLookVedioActivity() delegates to a private helper that binds the
 * presenter through ActivityPresenterInjector, so one component instance gives every injected
 * activity the same presenter.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.ProfileModel2;
import com.belvitec.godTurtle.idea.mvp.contract.SubmitResultView;
import com.belvitec.godTurtle.idea.mvp.model.LookVedioModel;
import com.belvitec.godTurtle.idea.mvp.presenter.LookVedioPresenter;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LookVedioActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph for LookVedioActivity from a LookVedioPresenter2 and the shared app
 * component.
 */
public final class DaggerLookVedioComponent implements LookVedioActivityInjector {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private javax.inject.Provider<Application> applicationProvider;
    /**
     * DoubleCheck memoizes this model, so the contract provider and presenter built from it see
     * one LookVedioModel per component.
     */
    private javax.inject.Provider<LookVedioModel> lookVedioModel;
    private javax.inject.Provider<ProfileModel2> lookVedioContractModelProvider;
    private javax.inject.Provider<SubmitResultView> lookVedioContractViewProvider;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private javax.inject.Provider<LookVedioPresenter> lookVedioPresenter;

    /**
     * The constructor is package-private and finishes all wiring before returning, so every
     * provider field is set by the time injection can run.
     */
    DaggerLookVedioComponent(com.belvitec.godTurtle.idea.di.factory.LookVedioPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);

    }

    public static ExtraComponentBuilder builder() {
        return new ExtraComponentBuilder();
    }

    // Wires the app component's shared objects into the model, view and presenter providers.
    private void initialize(final com.belvitec.godTurtle.idea.di.factory.LookVedioPresenter2 module, final com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProviderB(appComponent);
        this.applicationProvider =
                new ApplicationProvider43(appComponent);
        // Has to be assigned before lookVedioContractModelProvider, which captures this field's
        // value at the time of the call; swapping the order would hand it null.
        this.lookVedioModel =
                dagger.internal.DoubleCheck.provider(
                        com.belvitec.godTurtle.idea.mvp.model.LookVedioModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.lookVedioContractModelProvider =
                dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.di.factory.LookVedioFactory.provideLookVedio(module,
                                lookVedioModel));
        this.lookVedioContractViewProvider =
                dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.di.factory.LookVedioViewFactory.create(module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider2(appComponent);
        this.imageLoaderProvider = new ImageLoaderProviderD(appComponent);
        this.appManagerProvider = new IntegrationProvider2(appComponent);
        // Built after the six providers it consumes. Wrapping in DoubleCheck means the presenter
        // is created on the first get() and the same object is returned afterwards.
        this.lookVedioPresenter =
                dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.mvp.presenter.LookVedioPresenterFactory.create(
                                lookVedioContractModelProvider,
                                lookVedioContractViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    private LookVedioActivity injectLookVedioActivity2(LookVedioActivity instance) {
        // Calling get() here triggers construction of the model, contract and presenter on first
        // use. Repeat injections reuse the cached presenter.
        com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector.bindPresenter(
                instance, lookVedioPresenter.get());
        return instance;
    }

    @Override
    public void injectLookVedioActivity(LookVedioActivity lookVedioActivity) {
        injectLookVedioActivity2(lookVedioActivity);
    }
}
