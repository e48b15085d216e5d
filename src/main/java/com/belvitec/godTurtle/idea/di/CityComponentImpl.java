/*
 * Wires the dependencies of a CityActivity and binds a presenter to it. initialize runs once from
 * the constructor. It first sets up per-get providers that read from appComponent, then builds
 * DoubleCheck-cached providers for the model, the view and the navigator, and finally the
 * presenter, each step taking providers made earlier. injectCityActivity asks the presenter
 * provider for its single instance and passes it with the activity to
 * ActivityPresenterInjector.bindPresenter.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.CityFactory;
import com.belvitec.godTurtle.idea.di.factory.CityPresenter2;
import com.belvitec.godTurtle.idea.di.factory.MainFactory2;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.BlackListModel;
import com.belvitec.godTurtle.idea.mvp.contract.ScanView;
import com.belvitec.godTurtle.idea.mvp.model.CityModel;
import com.belvitec.godTurtle.idea.mvp.model.CityModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.CityPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.CityPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.CityActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CityComponentImpl implements CityActivityInjector {
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<CityModel> cityModel;
    private javax.inject.Provider<BlackListModel> cityView;
    private javax.inject.Provider<ScanView> cityNavigator;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private javax.inject.Provider<CityPresenter> cityPresenter;

    CityComponentImpl(CityPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static ComponentBuilderB2 builder() {
        return new ComponentBuilderB2();
    }

    private void initialize(final CityPresenter2 module, final com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new LoginRepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider33(appComponent);
        this.applicationProvider = new ApplicationProvider1(appComponent);
        // The repository, Gson and application providers must already be assigned here; their
        // field values are captured at this call, so moving this line above them would pass nulls.
        this.cityModel = dagger.internal.DoubleCheck.provider(CityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Because cityModel is DoubleCheck-wrapped, the view provider always receives the same
        // model object within this component.
        this.cityView = dagger.internal.DoubleCheck.provider(CityFactory.provide(module, cityModel));
        // The navigator depends only on the module, not on the model, but it is cached the same
        // way, so the presenter gets a single navigator.
        this.cityNavigator = dagger.internal.DoubleCheck.provider(MainFactory2.create(module));
        // RxErrorHandlerProviderA asks appComponent.rxErrorHandler() on every get, so nothing is stored here.
        this.rxErrorHandlerProvider = new RxErrorHandlerProviderA(appComponent);
        this.imageLoaderProvider = new ConfigProvider4(appComponent);
        this.appManagerProvider = new AppManagerProviderC3(appComponent);

        // The arguments go in the order view, navigator, error handler, application, image loader,
        // app manager. The cached presenter means two inject calls on one component share a
        // presenter, while a component from a new builder makes its own.
        this.cityPresenter = dagger.internal.DoubleCheck.provider(CityPresenterFactory.create(cityView,
                cityNavigator, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    private CityActivity injectCityActivity2(CityActivity instance) {
        // The first get here triggers construction through the chain of factories; after that, the
        // stored presenter is returned.
        ActivityPresenterInjector.bindPresenter(instance, cityPresenter.get());
        return instance;
    }

    @Override
    public void injectCityActivity(CityActivity instance) {
        injectCityActivity2(instance);
    }
}
