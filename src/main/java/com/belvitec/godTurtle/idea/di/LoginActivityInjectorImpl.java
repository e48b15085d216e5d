/*
 * Assembles the dependencies of a LoginActivity's presenter from a LoginPresenter2 module and an
 * AppComponent, following the same pattern as LaunchActivityInjectorImpl. initialize() runs once,
 * from the constructor. It builds thin AppComponent adapters plus DoubleCheck-wrapped providers
 * for the model, the two module-supplied objects and the presenter, so each of those is built at
 * most once per injector. inject() binds that one cached LoginPresenter to the activity through
 * ActivityPresenterInjector.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.LoginFactory2;
import com.belvitec.godTurtle.idea.di.factory.LoginPresenter2;
import com.belvitec.godTurtle.idea.di.factory.ProvideCouponViewFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.CouponView;
import com.belvitec.godTurtle.idea.mvp.contract.LoginModel2;
import com.belvitec.godTurtle.idea.mvp.model.LoginModel;
import com.belvitec.godTurtle.idea.mvp.model.LoginModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.LoginPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.LoginPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LoginActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginActivityInjectorImpl
        implements LoginActivityInjector {
    private Provider<Application> applicationProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<LoginModel> loginModelProvider;
    private Provider<LoginModel2> loginViewProvider;
    private Provider<CouponView> loginRepositoryProvider;
    private Provider<LoginPresenter> loginPresenterProvider;
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    LoginActivityInjectorImpl(LoginPresenter2 loginModule, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(loginModule, appComponent);
    }

    public static UdpComponentBuilder builder() {
        return new UdpComponentBuilder();
    }

    /**
     * Each factory call captures the provider fields assigned above it, so the adapters must come
     * before loginModelProvider, and that must come before loginViewProvider and the presenter.
     * Reordering would pass a still-null field into a factory.
     */
    private void initialize(LoginPresenter2 loginModule, com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new LoginRepositoryManagerProvider(appComponent);
        this.gsonProvider = new LoginGsonProvider(appComponent);
        // This single applicationProvider instance feeds both the model factory and the presenter
        // factory.
        this.applicationProvider = new LoginApplicationProvider2(appComponent);
        // DoubleCheck builds the LoginModel on the first get() and returns that same object
        // afterwards.
        this.loginModelProvider = DoubleCheck.provider(LoginModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.loginViewProvider = DoubleCheck.provider(LoginFactory2.provideLogin(loginModule, this.loginModelProvider));
        // ProvideCouponViewFactory takes only the module, so this provider does not depend on any
        // AppComponent adapter.
        this.loginRepositoryProvider = DoubleCheck.provider(ProvideCouponViewFactory.create(loginModule));
        this.rxErrorHandlerProvider = new LoginComponentRxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new LoginImageLoaderProvider(appComponent);
        this.appManagerProvider = new LoginAppManagerProvider(appComponent);
        // Six providers go into the presenter, and DoubleCheck caches the result, so every inject
        // on this injector binds one shared LoginPresenter.
        this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(this.loginViewProvider, this.loginRepositoryProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private LoginActivity injectLoginActivity(LoginActivity activity) {
        // The first get() creates the presenter, which lazily creates any DoubleCheck providers it
        // reads.
        ActivityPresenterInjector.bindPresenter(activity, this.loginPresenterProvider.get());
        return activity;
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }
}
