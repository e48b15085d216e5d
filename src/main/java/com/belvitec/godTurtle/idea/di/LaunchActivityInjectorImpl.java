/*
 * Wires the object graph behind a LaunchActivity's presenter from a LaunchPresenter2 module and an
 * AppComponent. The constructor builds every provider once, in initialize(). App-wide objects are
 * read through thin adapters over the AppComponent. The model, the two module-supplied objects and
 * the presenter are wrapped in DoubleCheck, so each is created at most once per injector. inject()
 * hands that one cached LaunchPresenter to ActivityPresenterInjector, which binds it to the
 * activity.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.LaunchFactory;
import com.belvitec.godTurtle.idea.di.factory.LaunchPresenter2;
import com.belvitec.godTurtle.idea.di.factory.SettingsFactory2;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.AdvertisingModel;
import com.belvitec.godTurtle.idea.mvp.contract.LoginView;
import com.belvitec.godTurtle.idea.mvp.model.LaunchModel;
import com.belvitec.godTurtle.idea.mvp.model.LaunchModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.LaunchPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.LaunchPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LaunchActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LaunchActivityInjectorImpl
        implements LaunchActivityComponent {
    private Provider<Application> applicationProvider;
    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private Provider<LaunchModel> launchModelProvider;
    private Provider<LoginView> launchRepositoryProvider;
    private Provider<LaunchPresenter> launchPresenterProvider;
    private Provider<AdvertisingModel> launchViewProvider;
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    LaunchActivityInjectorImpl(LaunchPresenter2 launchModule, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(launchModule, appComponent);
    }

    public static MainComponentBuilder builder() {
        return new MainComponentBuilder();
    }

    /**
     * Order matters here: each factory call captures the provider fields assigned above it. The
     * AppComponent adapters must exist before the model, and the model must exist before
     * launchViewProvider and the presenter. Moving a line below its consumer would hand a
     * still-null field to a factory.
     */
    private void initialize(LaunchPresenter2 launchModule, com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new LaunchRepositoryManagerProvider(appComponent);
        this.gsonProvider = new LaunchGsonProvider(appComponent);
        this.applicationProvider = new LaunchApplicationProvider(appComponent);
        // DoubleCheck makes this a lazy per-injector singleton: the first get() builds the
        // LaunchModel, and later calls return that same instance.
        this.launchModelProvider = DoubleCheck.provider(LaunchModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.launchViewProvider = DoubleCheck.provider(LaunchFactory.provide(launchModule, this.launchModelProvider));
        this.launchRepositoryProvider = DoubleCheck.provider(SettingsFactory2.create(launchModule));
        this.rxErrorHandlerProvider = new SecondaryRxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new LaunchImageLoaderProvider(appComponent);
        this.appManagerProvider = new LaunchAppManagerProvider(appComponent);
        // The presenter draws on six providers. Because it is also wrapped in DoubleCheck, calling
        // inject repeatedly on one injector binds the same LaunchPresenter instance each time.
        this.launchPresenterProvider = DoubleCheck.provider(LaunchPresenterFactory.create(this.launchViewProvider, this.launchRepositoryProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider, this.appManagerProvider));
    }

    private LaunchActivity injectLaunchActivity(LaunchActivity activity) {
        // The first get() here builds the presenter, which sets off the lazy creation of any
        // DoubleCheck providers it reads.
        ActivityPresenterInjector.bindPresenter(activity, this.launchPresenterProvider.get());
        return activity;
    }

    @Override
    public void inject(LaunchActivity activity) {
        injectLaunchActivity(activity);
    }
}
