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
    /**
     * Builds the provider graph once, at construction. Injection afterwards only reads
     * presenterProvider.
     */
    private f.a.a<com.jess.arms.integration.l> repositoryManagerProvider;

    private f.a.a<com.google.gson.k> gsonProvider;

    private f.a.a<Application> applicationProvider;

    private f.a.a<ErrorModel> modelProvider;

    private f.a.a<CouponModel2> viewProvider;

    private f.a.a<SplashView> viewExtraProvider;

    private f.a.a<RxErrorHandler> rxErrorHandlerProvider;

    private f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;

    private f.a.a<com.jess.arms.integration.g_2> appManagerProvider;

    private f.a.a<ErrorPresenter> presenterProvider;

    ErrorComponent(ErrorPresenter2 module, com.jess.arms.a.a.b appComponent) {
        initialize(module, appComponent);
    }

    public static DestroyAccountComponentBuilder builder() {
        return new DestroyAccountComponentBuilder();
    }

    /**
     * Order is required. create captures each field's value when called, so assigning a provider
     * after its consumer would give that factory null.
     */
    private void initialize(final ErrorPresenter2 module,
                            final com.jess.arms.a.a.b appComponent) {
        this.repositoryManagerProvider = new ConFeedBackAppManagerProvider(appComponent);
        this.gsonProvider = new GsonProviderE(appComponent);
        this.applicationProvider = new ApplicationProviderC2(appComponent);
        // Needs the three appComponent-backed providers assigned just above.
        this.modelProvider =
                e.c.a.b(
                        ErrorModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // Receives modelProvider, so it must follow the model assignment.
        this.viewProvider =
                e.c.a.b(ErrorFactory.create(module, modelProvider));
        // Takes only the module, independent of the providers here.
        this.viewExtraProvider = e.c.a.b(ProfileFactory2.create(module));

        this.rxErrorHandlerProvider = new RxErrorHandlerProviderB3(appComponent);
        this.imageLoaderProvider = new BindingPhoneImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider6(appComponent);
        // Must remain last, as it takes six providers set above. applicationProvider is shared
        // with the model factory.
        this.presenterProvider =
                e.c.a.b(
                        ErrorPresenterFactory.create(
                                viewProvider,
                                viewExtraProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    private ErrorActivity injectActivity(ErrorActivity instance) {
        // presenterProvider.get() runs on every injection. Injecting twice binds twice.
        ActivityPresenterInjector.bindPresenter(
                instance, presenterProvider.get());
        return instance;
    }


    @Override
    public void inject(ErrorActivity activity) {
        injectActivity(activity);
    }
}
