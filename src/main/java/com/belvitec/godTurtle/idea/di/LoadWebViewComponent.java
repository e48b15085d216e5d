/*
 * Assembles the graph for LoadWebViewActivity from a LoadWebViewPresenter2 module and an
 * AppComponent. initialize stores providers for app-wide values without caching, while the model,
 * the two values derived from the module and the presenter are wrapped in DoubleCheck. Those
 * wrapped providers build their object on the first get() and return that same object afterwards.
 * inject() then passes the presenter to ActivityPresenterInjector for the given activity, so
 * repeated injections through one component share a single presenter.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.model.LoadWebViewModel;
import com.belvitec.godTurtle.idea.mvp.presenter.LoadWebViewPresenter;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LoadWebViewActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoadWebViewComponent implements LoadWebViewActivityInjector {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<LoadWebViewModel> loadWebViewModel;

    private javax.inject.Provider<com.belvitec.godTurtle.idea.mvp.contract.UpdateModel> loadWebViewUseCaseProvider;

    private javax.inject.Provider<com.belvitec.godTurtle.idea.mvp.contract.OnlineDetailView> loadWebViewRepositoryProvider;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private javax.inject.Provider<LoadWebViewPresenter> loadWebViewPresenterProvider;

    /**
     * Package-private. Wiring is done eagerly through initialize, but the DoubleCheck wrappers put
     * off building the model and presenter until first use.
     */
    LoadWebViewComponent(com.belvitec.godTurtle.idea.di.factory.LoadWebViewPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static AppModelComponentBuilder builder() {
        return new AppModelComponentBuilder();
    }

    private void initialize(final com.belvitec.godTurtle.idea.di.factory.LoadWebViewPresenter2 module, final com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new ImageLoaderProvider22(appComponent);
        this.gsonProvider = new GsonProviderA(appComponent);
        this.applicationProvider = new ApplicationProvider33(appComponent);
        // The model consumes the three providers assigned just above: repository manager,
        // appComponent.gson() value and Application.
        this.loadWebViewModel = dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.mvp.model.LoadWebViewModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Receives the loadWebViewModel provider assigned just above. That field is captured by
        // value, so this line must not move before it.
        this.loadWebViewUseCaseProvider = dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.di.factory.LoadWebViewFactory.provideLoadWebView(module, loadWebViewModel));
        this.loadWebViewRepositoryProvider = dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.di.factory.LoadWebViewViewFactory.create(module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider6(appComponent);
        this.imageLoaderProvider = new ErrorHandlerFactoryProvider(appComponent);
        this.appManagerProvider = new AppServiceManagerFactory2(appComponent);
        // Depends on six providers set earlier, so it has to be the final assignment. With
        // DoubleCheck, one presenter serves every inject call on this component.
        this.loadWebViewPresenterProvider = dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.mvp.presenter.LoadWebViewPresenterFactory.create(loadWebViewUseCaseProvider, loadWebViewRepositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(LoadWebViewActivity activity) {
        injectActivity(activity);
    }

    private LoadWebViewActivity injectActivity(LoadWebViewActivity activity) {
        // get() creates the presenter only on its first call and returns the cached object
        // afterwards. The returned activity is not used by inject.
        com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector.bindPresenter(activity, loadWebViewPresenterProvider.get());
        return activity;
    }
}
