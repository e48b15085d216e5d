/*
 * Builds the dependency graph for the device screen and binds its presenter into a DeviceActivity.
 * The constructor runs initialize once. It adapts the app component's repository manager, Gson,
 * Application, error handler, image loader and app manager accessors into providers that fetch on
 * every call. It then wraps the model, the module-made contract and view, and the presenter in
 * memoizing DoubleCheck providers. builder() hands out a HelpFankuiDetailComponentBuilder, which
 * is how this component is meant to be obtained.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.DeviceActivityFactory;
import com.belvitec.godTurtle.idea.di.factory.DeviceActivityPresenter2;
import com.belvitec.godTurtle.idea.di.factory.NotifyFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.ConnectModel;
import com.belvitec.godTurtle.idea.mvp.contract.ConnectView2;
import com.belvitec.godTurtle.idea.mvp.model.DeviceActivityModel;
import com.belvitec.godTurtle.idea.mvp.model.DeviceActivityModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.DeviceActivityPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.DeviceActivityPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.DeviceActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeviceComponent implements DeviceActivityInjector {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<DeviceActivityModel> modelProvider;
  private javax.inject.Provider<ConnectModel> contractProvider;
  private javax.inject.Provider<ConnectView2> serviceProvider;
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> integrationProvider;
  private javax.inject.Provider<DeviceActivityPresenter> presenterProvider;

  DeviceComponent(DeviceActivityPresenter2 deviceActivityPresenter2Param,
      com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(deviceActivityPresenter2Param, appComponentParam);
  }

  public static HelpFankuiDetailComponentBuilder builder() {
    return new HelpFankuiDetailComponentBuilder();
  }

  private void initialize(
      final DeviceActivityPresenter2 deviceActivityPresenter2Param,
      final com.jess.arms.di.component.AppComponent appComponentParam) {

    // Order matters: every factory below keeps the Provider objects passed to it, so each one must
    // already be assigned when its factory is created.
    this.appManagerProvider = new RepositoryManagerProviderC2(appComponentParam);
    this.gsonProvider = new GsonProviderB(appComponentParam);
    this.applicationProvider = new ApplicationProvider33(appComponentParam);

    // Memoized with DoubleCheck, so one DeviceActivityModel exists per component, however many
    // consumers draw from modelProvider.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            DeviceActivityModelFactory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    this.contractProvider =
        dagger.internal.DoubleCheck.provider(
            DeviceActivityFactory
                .provideDeviceActivity(deviceActivityPresenter2Param, modelProvider));

    // NotifyFactory is created from the module, and DoubleCheck keeps a single view instance per
    // component.
    this.serviceProvider =
        dagger.internal.DoubleCheck.provider(NotifyFactory.create(deviceActivityPresenter2Param));

    this.errorHandlerProvider = new DeviceRxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProviderB3(appComponentParam);

    // The application provider from above is reused here rather than a second one being built, so
    // model and presenter draw from the same adapter.
    this.integrationProvider = new SenaryIntegrationProvider(appComponentParam);

    // The presenter is memoized, so repeated inject() calls on one component bind the same
    // presenter instance.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            DeviceActivityPresenterFactory.create(
                contractProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                integrationProvider));
  }

  private DeviceActivity injectActivity(DeviceActivity instance) {
    // On the first get() the presenter is created through its factory; later calls return the
    // cached one.
    ActivityPresenterInjector.bindPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceActivity activity) {
    // The return value of injectActivity is unused.
    injectActivity(activity);
  }
}
