/*
 * Builds and attaches the presenter for a PhoneChangeActivity. The constructor calls initialize
 * once to assign every provider field in dependency order. The repository manager, Gson and
 * application providers come from appComponent and feed the cached model. The model and the module
 * feed the cached view, the module alone feeds the cached navigator, and all of these plus the
 * error handler, image loader and app manager feed the cached presenter. inject then binds that
 * presenter to the activity through ActivityPresenterInjector.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.CheckFactory;
import com.belvitec.godTurtle.idea.di.factory.PhoneChangeFactory;
import com.belvitec.godTurtle.idea.di.factory.PhoneChangePresenter2;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.PaymentModel;
import com.belvitec.godTurtle.idea.mvp.contract.ResultView;
import com.belvitec.godTurtle.idea.mvp.model.PhoneChangeModel;
import com.belvitec.godTurtle.idea.mvp.model.PhoneChangeModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.PhoneChangePresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.PhoneChangePresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.PhoneChangeActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneChangeComponentImpl implements PhoneChangeActivityComponent {
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<PhoneChangeModel> phoneChangeModel;
    private javax.inject.Provider<PaymentModel> phoneChangeView;
    private javax.inject.Provider<ResultView> phoneChangeNavigator;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private javax.inject.Provider<PhoneChangePresenter> phoneChangePresenter;

    PhoneChangeComponentImpl(PhoneChangePresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static ComponentBuilderC builder() {
        return new ComponentBuilderC();
    }

    private void initialize(final PhoneChangePresenter2 module, final com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new LoginRepositoryManagerProvider2(appComponent);
        this.gsonProvider = new GsonProvider43(appComponent);
        this.applicationProvider = new ApplicationProvider23(appComponent);
        // This needs the repository manager, Gson and application fields set above, because it
        // captures their current values. Listing it before them would pass null providers into the
        // model factory.
        this.phoneChangeModel = dagger.internal.DoubleCheck.provider(PhoneChangeModel_Factory.create(repositoryManagerProvider,
                gsonProvider,
                applicationProvider));
        // Because phoneChangeModel is DoubleCheck-wrapped, the view built here and any later get
        // of it share the single model that this component keeps.
        this.phoneChangeView = dagger.internal.DoubleCheck.provider(PhoneChangeFactory.create(module, phoneChangeModel));
        // The navigator comes from the module only, and DoubleCheck keeps one instance for the
        // life of this component.
        this.phoneChangeNavigator = dagger.internal.DoubleCheck.provider(CheckFactory.create(module));
        // RxErrorHandlerProviderB asks appComponent.rxErrorHandler() on every get, so no handler is stored
        // here.
        this.rxErrorHandlerProvider = new RxErrorHandlerProviderB(appComponent);
        this.imageLoaderProvider = new LaunchImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProviderD2(appComponent);
        // Assigned last because it needs six providers from above, in the order view, navigator,
        // error handler, application, image loader, app manager. The first get creates the
        // presenter, and every later get on this component returns that one.
        this.phoneChangePresenter =
                dagger.internal.DoubleCheck.provider(
                    PhoneChangePresenterFactory.create(
                            phoneChangeView,
                            phoneChangeNavigator,
                            rxErrorHandlerProvider,
                            applicationProvider,
                            imageLoaderProvider,
                            appManagerProvider));
    }

    private PhoneChangeActivity injectPhoneChangeActivity(PhoneChangeActivity instance) {
        // Repeated inject calls on the same component bind the same presenter, because get returns
        // the instance cached on the first call. A component from a fresh builder creates a
        // separate presenter.
        ActivityPresenterInjector.bindPresenter(instance, phoneChangePresenter.get());
        return instance;
    }

    /**
     * This is the only public entry point. It delegates to the private helper and discards the
     * instance that the helper returns.
     */
    @Override
    public void inject(PhoneChangeActivity instance) {
        injectPhoneChangeActivity(instance);
    }
}
