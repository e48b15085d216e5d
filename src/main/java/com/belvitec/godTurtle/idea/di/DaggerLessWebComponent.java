/*
 * Assembles a LessWebPresenter for LessWebActivity from a LessWebPresenter2 module and the shared
 * AppComponent. initialize() runs once from the constructor. It creates providers from the
 * AppComponent, then a cached LessWebModel over the repository manager, Gson and Application. The
 * module then yields cached SettingsModel and VpnView providers, and these feed a cached
 * LessWebPresenter together with the error handler, Application, image loader and app manager.
 * inject() takes that presenter and binds it to the activity through ActivityPresenterInjector, so
 * all activities injected through one component instance share a single presenter.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.SettingsModel;
import com.belvitec.godTurtle.idea.mvp.contract.VpnView;
import com.belvitec.godTurtle.idea.mvp.model.LessWebModel;
import com.belvitec.godTurtle.idea.mvp.presenter.LessWebPresenter;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LessWebActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the presenter graph for LessWebActivity from a LessWebPresenter2 and the shared app
 * component.
 */
public final class DaggerLessWebComponent implements LessWebActivityComponent {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private javax.inject.Provider<Application> applicationProvider;
    /**
     * Cached with DoubleCheck, so the first LessWebModel built is reused by every later get() on
     * this component.
     */
    private javax.inject.Provider<LessWebModel> lessWebModel;
    private javax.inject.Provider<SettingsModel> lessWebContractModelProvider;
    private javax.inject.Provider<VpnView> lessWebContractViewProvider;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private javax.inject.Provider<LessWebPresenter> lessWebPresenter;

    /**
     * The constructor is package-private, and all providers are assigned before it returns, so
     * inject() never sees an unset field.
     */
    DaggerLessWebComponent(com.belvitec.godTurtle.idea.di.factory.LessWebPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);

    }

    public static LessWebActivityComponentBuilder builder() {
        return new LessWebActivityComponentBuilder();
    }

    // Wires the app component's shared objects into the model, view and presenter providers.
    private void initialize(final com.belvitec.godTurtle.idea.di.factory.LessWebPresenter2 module, final com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new RepositoryManagerProviderC2(appComponent);
        this.gsonProvider = new GsonProvider7(appComponent);
        this.applicationProvider =
                new ApplicationProvider3(appComponent);
        // Must come before lessWebContractModelProvider, which is handed this field's current
        // value; assigning it later would pass null.
        this.lessWebModel =
                dagger.internal.DoubleCheck.provider(
                        com.belvitec.godTurtle.idea.mvp.model.LessWebModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.lessWebContractModelProvider =
                dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.di.factory.LessWebFactory.provide(module,
                                lessWebModel));
        this.lessWebContractViewProvider =
                dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.di.factory.LessWebViewFactory.create(module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProviderC(appComponent);
        this.appManagerProvider = new AppManagerProviderC(appComponent);
        // Assigned last because it depends on six fields above. DoubleCheck defers creating the
        // presenter until the first get(), then keeps returning that same instance.
        this.lessWebPresenter =
                dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.mvp.presenter.LessWebPresenterFactory.create(
                                lessWebContractModelProvider,
                                lessWebContractViewProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    private LessWebActivity injectLessWebActivity(LessWebActivity instance) {
        // The first injection triggers building the whole model-to-presenter chain; later
        // injections receive the already cached presenter.
        com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector.bindPresenter(
                instance, lessWebPresenter.get());
        return instance;
    }

    @Override
    public void inject(LessWebActivity lessWebActivity) {
        // The activity is modified in place, so the helper's return value is ignored.
        injectLessWebActivity(lessWebActivity);
    }
}
