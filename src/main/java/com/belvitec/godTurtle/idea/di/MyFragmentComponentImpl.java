/*
 * Supplies a MyFragment with its presenter. The constructor calls initialize once. Providers that
 * read from appComponent are set first, then a DoubleCheck-cached model, a view built from the
 * module and that model, a navigator from the module alone, and a presenter built from all of
 * these. inject takes the single cached presenter and passes it with the fragment to
 * FragmentPresenterInjector.bindPresenter, so fragments injected by the same component share one
 * presenter.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.ImageFactory;
import com.belvitec.godTurtle.idea.di.factory.MyFactory;
import com.belvitec.godTurtle.idea.di.factory.MyPresenter2;
import com.belvitec.godTurtle.idea.mvp.FragmentPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.DeviceModel;
import com.belvitec.godTurtle.idea.mvp.contract.LoginResultView;
import com.belvitec.godTurtle.idea.mvp.model.MyModel;
import com.belvitec.godTurtle.idea.mvp.model.MyModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.MyPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.MyPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.MyFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFragmentComponentImpl implements MyFragmentComponent {
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<MyModel> myModel;
    private javax.inject.Provider<DeviceModel> myView;
    private javax.inject.Provider<LoginResultView> myNavigator;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private javax.inject.Provider<MyPresenter> myPresenter;

    MyFragmentComponentImpl(MyPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    private void initialize(final MyPresenter2 module, final com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new LaunchRepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider23(appComponent);
        this.applicationProvider = new ApplicationProviderC3(appComponent);
        // The three providers it takes must be assigned first, since their values at this moment
        // are what the factory keeps.
        this.myModel = dagger.internal.DoubleCheck.provider(MyModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The cached model goes into the view factory, so every view get within this component
        // sees one model.
        this.myView = dagger.internal.DoubleCheck.provider(MyFactory.create(module, myModel));
        this.myNavigator = dagger.internal.DoubleCheck.provider(ImageFactory.create(module));
        this.rxErrorHandlerProvider = new LoginRxErrorHandlerProvider2(appComponent);
        this.imageLoaderProvider = new ConfigProvider3(appComponent);
        this.appManagerProvider = new AppManagerProviderB2(appComponent);

        // Built last from six earlier providers. DoubleCheck builds the presenter on the first get
        // and returns that same object on every later get.
        this.myPresenter = dagger.internal.DoubleCheck.provider(MyPresenterFactory.create(myView, myNavigator,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    private MyFragment injectMyFragment(MyFragment instance) {
        // This get is where the presenter, and through it the model and view chain, is first
        // constructed if it has not been built yet.
        FragmentPresenterInjector.bindPresenter(instance, myPresenter.get());
        return instance;
    }

    @Override
    public void inject(MyFragment instance) {
        injectMyFragment(instance);
    }
}
