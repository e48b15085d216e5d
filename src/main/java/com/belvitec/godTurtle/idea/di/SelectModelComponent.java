/*
 * Builds the dependency graph for the select-model screen and binds its presenter into a
 * SelectModelActivity. The constructor runs initialize once. It adapts six app component accessors
 * into providers that fetch on each call, then stacks memoizing DoubleCheck providers for the
 * model, for the contract and view produced from the SelectModelPresenter2 module, and for the
 * presenter. builder() returns a HelpFanKuiComponentBuilder2, which is the entry point for
 * creating this component.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.SelectModelFactory;
import com.belvitec.godTurtle.idea.di.factory.SelectModelPresenter2;
import com.belvitec.godTurtle.idea.di.factory.SelectModelViewFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.PackageModel;
import com.belvitec.godTurtle.idea.mvp.contract.PackageView;
import com.belvitec.godTurtle.idea.mvp.model.SelectModelModel;
import com.belvitec.godTurtle.idea.mvp.model.SelectModelModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.SelectModelPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.SelectModelPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.SelectModelActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectModelComponent implements SelectModelActivityInjector {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<SelectModelModel> modelProvider;
  private javax.inject.Provider<PackageModel> contractProvider;
  private javax.inject.Provider<PackageView> serviceProvider;
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> integrationProvider;
  private javax.inject.Provider<SelectModelPresenter> presenterProvider;

  SelectModelComponent(SelectModelPresenter2 selectModelPresenter2Param,
      com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(selectModelPresenter2Param, appComponentParam);
  }

  public static HelpFanKuiComponentBuilder2 builder() {
    return new HelpFanKuiComponentBuilder2();
  }

  private void initialize(
      final SelectModelPresenter2 selectModelPresenter2Param,
      final com.jess.arms.di.component.AppComponent appComponentParam) {

    // Assignments follow dependency order, because each factory below captures the Provider
    // references it receives; a factory moved above one of its inputs would capture null.
    this.appManagerProvider = new RepositoryManagerFactory(appComponentParam);
    this.gsonProvider = new QuinaryGsonProvider(appComponentParam);
    this.applicationProvider = new QuinaryApplicationProvider(appComponentParam);

    // DoubleCheck memoizes, so a single SelectModelModel is created per component and shared by
    // all who read modelProvider.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(SelectModelModel_Factory.create(
            appManagerProvider, gsonProvider, applicationProvider));

    this.contractProvider =
        dagger.internal.DoubleCheck.provider(SelectModelFactory
            .provideSelectModel(selectModelPresenter2Param, modelProvider));

    // The view is memoized, so the contract side and the presenter see the same PackageView
    // instance.
    this.serviceProvider =
        dagger.internal.DoubleCheck.provider(SelectModelViewFactory.create(selectModelPresenter2Param));

    this.errorHandlerProvider = new RxErrorHandlerProviderD(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderFactory3(appComponentParam);

    this.integrationProvider = new MainFragmentAppManagerProvider(appComponentParam);

    // The presenter is memoized, so repeated inject() calls on one component bind the same
    // presenter each time.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            SelectModelPresenterFactory.create(
                contractProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                integrationProvider));
  }

  private SelectModelActivity injectActivity(SelectModelActivity instance) {
    // The first get() creates the presenter via its factory, and every later call returns the
    // cached instance.
    ActivityPresenterInjector.bindPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SelectModelActivity activity) {
    // The activity returned by injectActivity is discarded.
    injectActivity(activity);
  }
}
