/*
 * Builds the object graph for ComPletedFragment. Providers reading the repository manager, Gson
 * and Application from the application component feed a cached ComPletedModel; the module plus
 * that model provider feed a cached FeedBackSearchModel, and the module alone feeds a cached
 * FeedBackHistoryView. Those, together with the error handler, image loader and AppManager
 * providers, feed one cached presenter. initialize() runs once from the constructor;
 * injectComPletedFragment then binds the presenter through FragmentPresenterInjector.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.ComPletedPresenter2;
import com.belvitec.godTurtle.idea.di.factory.ComPletedViewFactory;
import com.belvitec.godTurtle.idea.di.factory.CompletedPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.FragmentPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackHistoryView;
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackSearchModel;
import com.belvitec.godTurtle.idea.mvp.model.ComPletedModel;
import com.belvitec.godTurtle.idea.mvp.model.ComPletedModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.ComPletedPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.ComPletedPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.ComPletedFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the providers for {@link ComPletedFragment} and injects its presenter.
 */
public final class ComPletedComponentImpl implements ComPletedFragmentInjector {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private javax.inject.Provider<Application> applicationProvider;
    /**
     * DoubleCheck-wrapped, so at most one ComPletedModel is created per component and every
     * consumer shares it.
     */
    private javax.inject.Provider<ComPletedModel> comPletedModelProvider;
    private javax.inject.Provider<FeedBackSearchModel> comPletedViewProvider;
    private javax.inject.Provider<FeedBackHistoryView> comPletedViewContractProvider;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<com.jess.arms.integration.AppManager> appServiceManagerProvider;
    /**
     * Cached by DoubleCheck: every fragment injected through one component instance receives the
     * same presenter.
     */
    private javax.inject.Provider<ComPletedPresenter> comPletedPresenterProvider;

    ComPletedComponentImpl(ComPletedPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {

        initialize(module, appComponent);
    }

    /**
     * Returns a new builder on each call.
     */
    public static ComPletedComponentBuilder builder() {
        return new ComPletedComponentBuilder();
    }

    /**
     * The assignments follow dependency order because each factory receives the provider field's
     * current value; placing a factory call above the lines that set its inputs would pass it
     * null.
     */
    private void initialize(final ComPletedPresenter2 module, final com.jess.arms.di.component.AppComponent appComponent) {
        this.appManagerProvider = new RepositoryManagerProvider4(appComponent);
        this.gsonProvider = new MainFragmentGsonFactory(appComponent);
        this.applicationProvider = new ApplicationProvider5(appComponent);
        this.comPletedModelProvider =
                dagger.internal.DoubleCheck.provider(ComPletedModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
        // Uses comPletedModelProvider, so it must stay after that assignment; the
        // FeedBackSearchModel is produced once per component.
        this.comPletedViewProvider = dagger.internal.DoubleCheck.provider(CompletedPresenterFactory.provideCompleted(module, comPletedModelProvider));
        this.comPletedViewContractProvider = dagger.internal.DoubleCheck.provider(ComPletedViewFactory.create(module));
        // RxErrorHandlerFactory calls appComponent.rxErrorHandler() on each get(), so this component holds no
        // handler itself.
        this.rxErrorHandlerProvider = new RxErrorHandlerFactory(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider2(appComponent);
        this.appServiceManagerProvider = new ComPletedIntegrationProvider(appComponent);
        // All six inputs must already be assigned here; wrapping in DoubleCheck means the
        // presenter factory's get() runs at most once for this component.
        this.comPletedPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ComPletedPresenterFactory.create(
                                comPletedViewProvider,
                                comPletedViewContractProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appServiceManagerProvider));
    }

    private ComPletedFragment injectComPletedFragment2(ComPletedFragment instance) {
        // The first get() creates the presenter and, through it, the cached model and view-side
        // objects; later calls reuse them.
        FragmentPresenterInjector.bindPresenter(instance, comPletedPresenterProvider.get());
        return instance;
    }

    @Override
    public void injectComPletedFragment(ComPletedFragment fragment) {
        // Delegates to the private helper, whose returned instance is dropped because the fragment
        // is injected in place.
        injectComPletedFragment2(fragment);
    }
}
