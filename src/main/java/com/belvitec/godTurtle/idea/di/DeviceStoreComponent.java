/*
 * Builds the DeviceStoreActivity graph once, in the constructor, and binds its presenter in
 * inject(). The repository manager, Gson and Application providers feed DeviceStoreModel. The
 * module plus that model yield the OnlineModel contract, and the module alone yields the
 * OnlineStatusView. Those two, plus the error handler, image loader and app manager providers,
 * yield the presenter. Model, contract, view and presenter are memoized per component instance.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.DeviceStoreContractFactory;
import com.belvitec.godTurtle.idea.di.factory.DeviceStorePresenter2;
import com.belvitec.godTurtle.idea.di.factory.DeviceStoreViewFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.OnlineModel;
import com.belvitec.godTurtle.idea.mvp.contract.OnlineStatusView;
import com.belvitec.godTurtle.idea.mvp.model.DeviceStoreModel;
import com.belvitec.godTurtle.idea.mvp.model.DeviceStoreModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.DeviceStorePresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.DeviceStorePresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.DeviceStoreActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the DeviceStoreActivity presenter from DeviceStorePresenter2 and from providers backed by
 * appComponent.
 */
public final class DeviceStoreComponent implements DeviceStoreActivityInjector {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<DeviceStoreModel> deviceStoreModelProvider;

  /**
   * Typed as the OnlineModel contract but produced by DeviceStoreContractFactory from the module
   * and the DeviceStoreModel provider.
   */
  private javax.inject.Provider<OnlineModel> deviceStoreContractProvider;

  private javax.inject.Provider<OnlineStatusView> deviceStoreViewProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<DeviceStorePresenter> deviceStorePresenterProvider;

  DeviceStoreComponent(DeviceStorePresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static DeviceStoreComponentBuilder builder() {
    return new DeviceStoreComponentBuilder();
  }

  /**
   * Each factory call takes the current field values, so every provider field it uses must already
   * be assigned; moving a factory call above its inputs would pass null.
   */
  private void initialize(final DeviceStorePresenter2 module, final com.jess.arms.di.component.AppComponent appComponent){
    this.repositoryManagerProvider = new RepositoryManagerProviderD(appComponent);
    this.gsonProvider = new GsonProviderC(appComponent);
    this.applicationProvider = new FirstComponentApplicationProvider(appComponent);
    // DoubleCheck.provider means the first get() creates the model and each later get() on this
    // component returns the same object.
    this.deviceStoreModelProvider = dagger.internal.DoubleCheck.provider(DeviceStoreModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.deviceStoreContractProvider = dagger.internal.DoubleCheck.provider(DeviceStoreContractFactory.provide(module, deviceStoreModelProvider));
    this.deviceStoreViewProvider = dagger.internal.DoubleCheck.provider(DeviceStoreViewFactory.create(module));
    // Not wrapped in DoubleCheck, so the handler is read from appComponent anew on each get().
    this.rxErrorHandlerProvider = new DeviceStoreRxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProviderC(appComponent);
    // FirstComponentAppManagerProvider is not wrapped either, so each get() asks
    // appComponent.appManager() again.
    this.appManagerProvider = new FirstComponentAppManagerProvider(appComponent);
    this.deviceStorePresenterProvider = dagger.internal.DoubleCheck.provider(DeviceStorePresenterFactory.create(deviceStoreContractProvider, deviceStoreViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private DeviceStoreActivity injectDeviceStoreActivity(DeviceStoreActivity instance) {
    // The presenter provider is memoized, so every activity injected through this component
    // receives one shared presenter.
    ActivityPresenterInjector.bindPresenter(instance, deviceStorePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(DeviceStoreActivity activity) {
    injectDeviceStoreActivity(activity);
  }
}
