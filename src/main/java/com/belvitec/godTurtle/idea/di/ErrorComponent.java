/*
 * Sets up the object graph behind ErrorActivity. initialize() combines AppComponent-based
 * providers and module-based factories into a presenter provider, and inject() hands the resulting
 * presenter to the activity. Model, view, view-extra and presenter providers are
 * DoubleCheck-wrapped, so each value is created at most once per ErrorComponent.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.ErrorFactory;
import com.belvitec.godTurtle.idea.di.factory.ErrorPresenter2;
import com.belvitec.godTurtle.idea.di.factory.ProfileFactory2;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.CouponModel2;
import com.belvitec.godTurtle.idea.mvp.contract.SplashView;
import com.belvitec.godTurtle.idea.mvp.model.ErrorModel;
import com.belvitec.godTurtle.idea.mvp.model.ErrorModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.ErrorPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.ErrorPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ErrorActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 错误界面
 */
public final class ErrorComponent implements ErrorActivityInjector {
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    private javax.inject.Provider<Application> applicationProvider;

    private javax.inject.Provider<ErrorModel> modelProvider;

    private javax.inject.Provider<CouponModel2> viewProvider;

    private javax.inject.Provider<SplashView> viewExtraProvider;

    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private javax.inject.Provider<ErrorPresenter> presenterProvider;

    /**
     * Package-private constructor; all wiring completes before it returns, so the component is
     * usable immediately.
     */
    ErrorComponent(ErrorPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    /**
     * Each call creates a new builder instance.
     */
    public static DestroyAccountComponentBuilder builder() {
        return new DestroyAccountComponentBuilder();
    }

    /**
     * Statement order follows dependencies: create() receives the current field values, so moving
     * a line above the assignment of a provider it uses would hand the factory null.
     */
    private void initialize(final ErrorPresenter2 module,
                            final com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new ConFeedBackAppManagerProvider(appComponent);
        this.gsonProvider = new GsonProviderE(appComponent);
        this.applicationProvider = new ApplicationProviderC2(appComponent);
        // The ErrorModel is built from the repository manager, Gson and Application providers and
        // memoized by DoubleCheck after the first get().
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        ErrorModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.viewProvider =
                dagger.internal.DoubleCheck.provider(ErrorFactory.create(module, modelProvider));
        // Only the module feeds the view-extra factory; unlike viewProvider it does not receive
        // the model provider.
        this.viewExtraProvider = dagger.internal.DoubleCheck.provider(ProfileFactory2.create(module));

        // These three come from the AppComponent and are passed on without caching at this level.
        this.rxErrorHandlerProvider = new RxErrorHandlerProviderB3(appComponent);
        this.imageLoaderProvider = new BindingPhoneImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider6(appComponent);
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ErrorPresenterFactory.create(
                                viewProvider,
                                viewExtraProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * The first get() builds and caches the presenter, so every later inject() on this component
     * binds the same instance.
     */
    private ErrorActivity injectActivity(ErrorActivity instance) {
        ActivityPresenterInjector.bindPresenter(
                instance, presenterProvider.get());
        return instance;
    }


    @Override
    public void inject(ErrorActivity activity) {
        injectActivity(activity);
    }
}
