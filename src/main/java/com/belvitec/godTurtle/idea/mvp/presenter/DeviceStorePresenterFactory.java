/*
 * Produces a fresh DeviceStorePresenter on each get() call for Dagger. An OnlineModel and an
 * OnlineStatusView go into the constructor. The error handler, Application, ImageLoader and
 * AppManager are then injected into fields through DeviceStorePresenterMembersInjector. Every
 * provider is called once per get(), and the factory itself holds no presenter between calls.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.OnlineModel;
import com.belvitec.godTurtle.idea.mvp.contract.OnlineStatusView;

public final class DeviceStorePresenterFactory implements dagger.internal.Factory<DeviceStorePresenter> {
  /**
   * Supplies the OnlineModel for the constructor's first argument.
   */
  private final javax.inject.Provider<OnlineModel> firstProvider;

  /**
   * Supplies the OnlineStatusView for the constructor's second argument.
   */
  private final javax.inject.Provider<OnlineStatusView> secondProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Yields an ImageLoader, which get() routes through injectImageLoader.
   */
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Yields the AppManager, which get() routes through injectAppManager.
   */
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider;

  public DeviceStorePresenterFactory(javax.inject.Provider<OnlineModel> firstProvider,
      javax.inject.Provider<OnlineStatusView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    // Stores providers only; nothing is resolved at this point.
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.extraProvider = extraProvider;
  }

  /**
   * Static equivalent of the constructor with identical parameter order.
   */
  public static DeviceStorePresenterFactory create(javax.inject.Provider<OnlineModel> firstProvider,
      javax.inject.Provider<OnlineStatusView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    return new DeviceStorePresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public DeviceStorePresenter get() {
    // The model and view must exist before the presenter, so they are resolved first; a failure
    // here skips all injection.
    DeviceStorePresenter instance = new DeviceStorePresenter(firstProvider.get(), secondProvider.get());
    // Fields are filled after construction, so they are unset while the constructor runs.
    DeviceStorePresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    DeviceStorePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Unlike the other factories here, this one sends the ImageLoader to injectImageLoader and the
    // AppManager to injectAppManager.
    DeviceStorePresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    DeviceStorePresenterMembersInjector.injectAppManager(instance, extraProvider.get());
    return instance;
  }
}
