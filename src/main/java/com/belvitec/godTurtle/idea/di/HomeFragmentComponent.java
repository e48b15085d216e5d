/*
 * Builds the dependency graph for the home screen and hands a HomePresenter to a HomeFragment. The
 * constructor runs initialize once. initialize adapts six AppComponent bindings into providers,
 * then chains memoized factories: the HomeModel from the repository manager, Gson and Application;
 * the module's AppDataModel from that model; the AppDataView from the module; and the presenter
 * from those plus the error handler, image loader and AppManager. inject() takes the presenter and
 * passes it to FragmentPresenterInjector.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.belvitec.godTurtle.idea.di.factory.HomeFactory;
import com.belvitec.godTurtle.idea.di.factory.HomePresenter2;
import com.belvitec.godTurtle.idea.di.factory.ListFactory;
import com.belvitec.godTurtle.idea.mvp.FragmentPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.AppDataModel;
import com.belvitec.godTurtle.idea.mvp.contract.AppDataView;
import com.belvitec.godTurtle.idea.mvp.model.HomeModel;
import com.belvitec.godTurtle.idea.mvp.model.HomeModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.HomePresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.HomePresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.HomeFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeFragmentComponent implements HomeFragmentInjector {
    private Provider<IRepositoryManager> lifecycleProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<HomeModel> modelProvider;
    private Provider<AppDataModel> repositoryProvider;
    private Provider<AppDataView> rootProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> extraProvider;
    private Provider<AppManager> integrationProvider;
    private Provider<HomePresenter> presenterProvider;

    /**
     * initialize must finish before any inject() call, because inject reads presenterProvider.
     */
    HomeFragmentComponent(HomePresenter2 module, AppComponent appComponent) {
        this.initialize(module, appComponent);
    }

    public static ComponentBuilderB builder() {
        return new ComponentBuilderB();
    }

    /**
     * Each DoubleCheck line uses fields assigned above it. Reordering so a factory runs before its
     * inputs are set would hand it a null provider.
     */
    private void initialize(final HomePresenter2 module, final AppComponent appComponent) {
        this.lifecycleProvider = new RepositoryManagerProviderC3(appComponent);
        this.gsonProvider = new ConFeedBackGsonProvider(appComponent);
        this.applicationProvider = new BindingPhoneApplicationProvider(appComponent);
        // DoubleCheck caches the first result, so one HomeModel serves this component for its
        // whole life.
        this.modelProvider = DoubleCheck.provider(HomeModel_Factory.create(this.lifecycleProvider, this.gsonProvider, this.applicationProvider));
        this.repositoryProvider = DoubleCheck.provider(HomeFactory.provideHome(module, this.modelProvider));
        // The view comes only from the module, with no AppComponent input.
        this.rootProvider = DoubleCheck.provider(ListFactory.create(module));
        // These adapters are not memoized; each get() goes back to the AppComponent.
        this.errorHandlerProvider = new ErrorHandlerProvider1(appComponent);
        this.extraProvider = new ImageLoaderProvider7(appComponent);
        this.integrationProvider = new AppManagerProviderD(appComponent);
        // The presenter is memoized as well: two fragments injected by the same component receive
        // the same HomePresenter instance.
        this.presenterProvider = DoubleCheck.provider(HomePresenterFactory.create(this.repositoryProvider, this.rootProvider, this.errorHandlerProvider, this.applicationProvider, this.extraProvider, this.integrationProvider));
    }

    private HomeFragment injectFragment(HomeFragment instance) {
        // On the first inject() this get() creates the presenter through its factory; later calls
        // return the cached one.
        FragmentPresenterInjector.bindPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(HomeFragment fragment) {
        this.injectFragment(fragment);
    }
}
