/*
 * Wires the dependencies for InProcessFragment from an InProcessPresenter2 module and an
 * AppComponent, then hands the fragment its presenter through inject(). Providers built on
 * appComponent are stored without caching. The model, the module-supplied model and view values,
 * and the presenter go through DoubleCheck, so each is made once on demand and shared afterwards.
 * Because the presenter provider is cached, every fragment injected by one instance of this
 * component receives the same presenter object.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.model.InProcessModel;
import com.belvitec.godTurtle.idea.mvp.presenter.InProcessPresenter;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.InProcessFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InProcessComponent implements InProcessComponent2 {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<InProcessModel> inProcessModel;

    private javax.inject.Provider<com.belvitec.godTurtle.idea.mvp.contract.FeedBackListModel2> inProcessUseCaseProvider;

    private javax.inject.Provider<com.belvitec.godTurtle.idea.mvp.contract.FeedBackListView> inProcessRepositoryProvider;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private javax.inject.Provider<InProcessPresenter> inProcessPresenterProvider;

    /**
     * Package-private. The constructor runs initialize at once, so every provider field is set
     * before inject can be called.
     */
    InProcessComponent(com.belvitec.godTurtle.idea.di.factory.InProcessPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static TertiaryComponentBuilder builder() {
        return new TertiaryComponentBuilder();
    }

    private void initialize(final com.belvitec.godTurtle.idea.di.factory.InProcessPresenter2 module, final com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new ImageLoaderProvider5(appComponent);
        this.gsonProvider = new GsonProvider4(appComponent);
        this.applicationProvider = new ApplicationFactory3(appComponent);
        // The model consumes the three providers assigned just above: repository manager,
        // appComponent.gson() value and Application.
        this.inProcessModel = dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.mvp.model.InProcessModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Reads inProcessModel, so it must stay after that assignment. The field is read now, not
        // later, and a null would be captured if the order changed.
        this.inProcessUseCaseProvider = dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.di.factory.InProcessFactory.provide(module, inProcessModel));
        this.inProcessRepositoryProvider = dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.di.factory.ConfigFactory2.create(module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider32(appComponent);
        this.imageLoaderProvider = new ImageLoaderProviderB3(appComponent);
        this.appManagerProvider = new AppServiceManagerFactory(appComponent);
        // Placed last because it consumes providers assigned earlier in this method. Wrapping it
        // in DoubleCheck keeps one presenter per component instance.
        this.inProcessPresenterProvider = dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.mvp.presenter.InProcessPresenterFactory.create(inProcessUseCaseProvider, inProcessRepositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(InProcessFragment fragment) {
        injectFragment(fragment);
    }

    private InProcessFragment injectFragment(InProcessFragment fragment) {
        // The first get() builds and caches the presenter, and any later injection reuses it.
        // inject discards the fragment returned here.
        com.belvitec.godTurtle.idea.mvp.FragmentPresenterInjector.bindPresenter(fragment, inProcessPresenterProvider.get());
        return fragment;
    }
}
