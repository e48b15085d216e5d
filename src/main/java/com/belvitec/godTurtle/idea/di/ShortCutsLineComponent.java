/*
 * Assembles the dependency graph of ShortCutsLineActivity and injects its presenter. The
 * constructor calls initialize(), which creates providers over the AppComponent, feeds them with
 * the module into model, view and view-extra factories, and combines the results into a presenter
 * provider; inject() then binds that presenter. DoubleCheck wraps the model, view, view-extra and
 * presenter providers, so each yields one instance per component.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.ShortCutsLineFactory;
import com.belvitec.godTurtle.idea.di.factory.ShortCutsLinePresenter2;
import com.belvitec.godTurtle.idea.di.factory.UpdateFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.NetTestView;
import com.belvitec.godTurtle.idea.mvp.contract.ShareModel;
import com.belvitec.godTurtle.idea.mvp.model.ShortCutsLineModel;
import com.belvitec.godTurtle.idea.mvp.model.ShortCutsLineModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.ShortCutsLinePresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.ShortCutsLinePresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ShortCutsLineActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShortCutsLineComponent implements ShortCutsLineActivityInjector {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<ShortCutsLineModel> modelProvider;

    private javax.inject.Provider<ShareModel> viewProvider;

    private javax.inject.Provider<NetTestView> viewExtraProvider;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private javax.inject.Provider<ShortCutsLinePresenter> presenterProvider;

    /**
     * Package-private; the graph is fully built before construction returns.
     */
    ShortCutsLineComponent(ShortCutsLinePresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    /**
     * Each call creates a new builder object.
     */
    public static UploadFeedBackComponentBuilder builder() {
        return new UploadFeedBackComponentBuilder();
    }

    /**
     * Assignment order is load-bearing: factories receive provider fields as they stand at
     * create() time, so every provider must be assigned before it is passed on.
     */
    private void initialize(final ShortCutsLinePresenter2 module,
                            final com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new OrderAppManagerProvider(appComponent);
        this.gsonProvider = new GsonProviderD(appComponent);
        this.applicationProvider = new ApplicationProviderB(appComponent);
        // Memoized model built from the repository manager, Gson and Application providers; the
        // first get() creates it and later calls return it.
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        ShortCutsLineModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module and the memoized model provider go into the view factory.
        this.viewProvider =
                dagger.internal.DoubleCheck.provider(ShortCutsLineFactory.create(module, modelProvider));

        // The view-extra factory takes only the module.
        this.viewExtraProvider = dagger.internal.DoubleCheck.provider(UpdateFactory.create(module));
        // Handler, image loader and AppManager are looked up through the AppComponent without
        // extra caching at this level.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider7(appComponent);
        this.imageLoaderProvider = new MainImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider42(appComponent);
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ShortCutsLinePresenterFactory.create(
                                viewProvider,
                                viewExtraProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    private ShortCutsLineActivity injectActivity(ShortCutsLineActivity instance) {
        // presenterProvider is cached, so repeated inject() calls on one component bind the
        // identical presenter.
        ActivityPresenterInjector.bindPresenter(
                instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(ShortCutsLineActivity activity) {
        injectActivity(activity);
    }

}
