/*
 * Creates DeviceActivityPresenter instances for Dagger. get() resolves a ConnectModel and a
 * ConnectView2 for the constructor, then pulls the error handler, Application, ImageLoader and
 * AppManager and writes them into fields through DeviceActivityPresenterMembersInjector. The
 * factory keeps no instance, so every get() builds a new presenter and calls each of the six
 * providers exactly once.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.ConnectModel;
import com.belvitec.godTurtle.idea.mvp.contract.ConnectView2;

public final class DeviceActivityPresenterFactory implements dagger.internal.Factory<DeviceActivityPresenter> {
  /**
   * Source of the ConnectModel handed to the constructor.
   */
  private final javax.inject.Provider<ConnectModel> firstProvider;

  /**
   * Source of the ConnectView2 handed to the constructor.
   */
  private final javax.inject.Provider<ConnectView2> secondProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Yields an ImageLoader, which get() passes to injectAppManager and which ends up in the
   * imageLoader field.
   */
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Yields the AppManager, which injectExtra stores in the appManager field.
   */
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider;

  public DeviceActivityPresenterFactory(javax.inject.Provider<ConnectModel> firstProvider,
      javax.inject.Provider<ConnectView2> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    // Providers are only kept here; none is called until get().
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.extraProvider = extraProvider;
  }

  /**
   * Static equivalent of the constructor taking the providers in the same order.
   */
  public static DeviceActivityPresenterFactory create(
      javax.inject.Provider<ConnectModel> firstProvider, javax.inject.Provider<ConnectView2> secondProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    return new DeviceActivityPresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public DeviceActivityPresenter get() {
    // Constructor dependencies come first; if either provider throws, no field injection happens.
    DeviceActivityPresenter instance = new DeviceActivityPresenter(firstProvider.get(), secondProvider.get());
    // The four fields are set only after construction, so the presenter's constructor cannot rely
    // on them.
    DeviceActivityPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    DeviceActivityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DeviceActivityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    DeviceActivityPresenterMembersInjector.injectExtra(instance, extraProvider.get());
    // No null checks: a null from any provider reaches the presenter unchanged.
    return instance;
  }
}
