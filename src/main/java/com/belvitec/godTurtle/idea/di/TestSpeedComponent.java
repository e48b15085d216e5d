/*
 * Builds the dependency graph for the speed-test screen and hands a TestSpeedPresenter to a
 * TestSpeedActivity. The constructor runs initialize once. initialize adapts AppComponent bindings
 * into providers, then chains memoized factories: the TestSpeedModel from the repository manager,
 * Gson and Application; the module's PayModel2 from that model; the SettingsView from the module;
 * and the presenter from those plus the error handler, image loader and AppManager. inject() takes
 * the presenter and passes it to ActivityPresenterInjector.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.belvitec.godTurtle.idea.di.factory.SpeedFactory;
import com.belvitec.godTurtle.idea.di.factory.TestSpeedFactory;
import com.belvitec.godTurtle.idea.di.factory.TestSpeedPresenter2;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.PayModel2;
import com.belvitec.godTurtle.idea.mvp.contract.SettingsView;
import com.belvitec.godTurtle.idea.mvp.model.TestSpeedModel;
import com.belvitec.godTurtle.idea.mvp.model.TestSpeedModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.TestSpeedPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.TestSpeedPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.TestSpeedActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TestSpeedComponent implements TestSpeedActivityInjector {
    private Provider<IRepositoryManager> lifecycleProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<TestSpeedModel> modelProvider;
    private Provider<PayModel2> repositoryProvider;
    private Provider<SettingsView> rootProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> extraProvider;
    private Provider<AppManager> integrationProvider;
    private Provider<TestSpeedPresenter> presenterProvider;

    /**
     * Every provider is set here, before inject() can read presenterProvider.
     */
    TestSpeedComponent(TestSpeedPresenter2 module, AppComponent appComponent) {
        this.initialize(module, appComponent);
    }

    public static ShortCutsLineComponentBuilder builder() {
        return new ShortCutsLineComponentBuilder();
    }

    /**
     * Order matters: each DoubleCheck line takes fields assigned earlier. A factory placed before
     * its inputs would receive a null provider.
     */
    private void initialize(final TestSpeedPresenter2 module, final AppComponent appComponent) {
        this.lifecycleProvider = new RepositoryManagerProvider6(appComponent);
        this.gsonProvider = new MainGsonProvider(appComponent);
        this.applicationProvider = new ApplicationProviderD(appComponent);
        // DoubleCheck creates the model on the first get() and returns that same instance
        // afterwards.
        this.modelProvider = DoubleCheck.provider(TestSpeedModelFactory.create(this.lifecycleProvider, this.gsonProvider, this.applicationProvider));
        // The module decides which PayModel2 is exposed, given the cached TestSpeedModel provider.
        this.repositoryProvider = DoubleCheck.provider(TestSpeedFactory.provide(module, this.modelProvider));
        // The view depends only on the module.
        this.rootProvider = DoubleCheck.provider(SpeedFactory.create(module));
        // These three adapters are not memoized, so each get() reads from the AppComponent again.
        this.errorHandlerProvider = new RxErrorHandlerProviderC3(appComponent);
        this.extraProvider = new OrderImageLoaderProvider(appComponent);
        this.integrationProvider = new AppManagerProviderB(appComponent);
        // Since the presenter is memoized, two activities injected by one component share the same
        // TestSpeedPresenter.
        this.presenterProvider = DoubleCheck.provider(TestSpeedPresenterFactory.create(this.repositoryProvider, this.rootProvider, this.errorHandlerProvider, this.applicationProvider, this.extraProvider, this.integrationProvider));
    }

    private TestSpeedActivity injectActivity(TestSpeedActivity instance) {
        // The first inject() triggers the presenter's creation through its factory; later ones
        // reuse it.
        ActivityPresenterInjector.bindPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(TestSpeedActivity activity) {
        this.injectActivity(activity);
    }
}
