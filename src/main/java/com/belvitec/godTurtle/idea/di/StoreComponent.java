/*
 * Builds the dependency graph for the store screen and binds its presenter into a StoreFragment.
 * The constructor calls initialize once. That method turns the app component's repository manager,
 * Gson, Application, error handler, image loader and app manager accessors into providers that
 * fetch on every call. It then layers memoizing DoubleCheck providers for the model, for the
 * contract and view taken from the StorePresenter2 module, and for the presenter. builder()
 * returns a StoreComponentBuilder.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.CommentFactory;
import com.belvitec.godTurtle.idea.di.factory.StoreFactory;
import com.belvitec.godTurtle.idea.di.factory.StorePresenter2;
import com.belvitec.godTurtle.idea.mvp.FragmentPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.ProductModel;
import com.belvitec.godTurtle.idea.mvp.contract.ProductView;
import com.belvitec.godTurtle.idea.mvp.model.StoreModel;
import com.belvitec.godTurtle.idea.mvp.model.StoreModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.StorePresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.StorePresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.StoreFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StoreComponent implements StoreFragmentInjector {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<StoreModel> modelProvider;
  private javax.inject.Provider<ProductModel> contractProvider;
  private javax.inject.Provider<ProductView> serviceProvider;
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> integrationProvider;
  private javax.inject.Provider<StorePresenter> presenterProvider;

  StoreComponent(StorePresenter2 storePresenter2Param,
      com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(storePresenter2Param, appComponentParam);
  }

  public static StoreComponentBuilder builder() {
    return new StoreComponentBuilder();
  }

  private void initialize(
      final StorePresenter2 storePresenter2Param,
      final com.jess.arms.di.component.AppComponent appComponentParam) {

    // Order is required: each factory below keeps the Provider objects it is given, so every input
    // provider has to be assigned before that factory is created.
    this.appManagerProvider = new RepositoryManagerProviderA(appComponentParam);
    this.gsonProvider = new GsonProvider2(appComponentParam);
    this.applicationProvider = new ApplicationProvider2(appComponentParam);

    // DoubleCheck memoizes, giving one StoreModel per component that every consumer of
    // modelProvider shares.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            StoreModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    this.contractProvider =
        dagger.internal.DoubleCheck.provider(StoreFactory.provideStore(storePresenter2Param, modelProvider));

    // CommentFactory builds the view from the module, and memoizing keeps one ProductView per
    // component.
    this.serviceProvider =
        dagger.internal.DoubleCheck.provider(CommentFactory.create(storePresenter2Param));

    this.errorHandlerProvider = new StoreRxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider4(appComponentParam);

    this.integrationProvider = new IntegrationProvider1(appComponentParam);

    // The presenter is memoized, so injecting into several fragments with the same component binds
    // one shared presenter instance.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            StorePresenterFactory.create(
                contractProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                integrationProvider));
  }

  private StoreFragment injectFragment(StoreFragment instance) {
    // Fragments go through FragmentPresenterInjector, not the activity injector. Only the
    // presenter member is set.
    FragmentPresenterInjector.bindPresenter(instance, presenterProvider.get());
    // The first presenterProvider.get() creates the presenter through its factory; later calls
    // reuse it.
    return instance;
  }

  @Override
  public void inject(StoreFragment fragment) {
    // The fragment returned by injectFragment is not used.
    injectFragment(fragment);
  }
}
