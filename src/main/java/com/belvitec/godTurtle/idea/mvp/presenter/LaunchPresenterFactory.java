/*
 * Makes LaunchPresenter instances for Dagger. An AdvertisingModel and a LoginView are passed to
 * the constructor. The remaining four dependencies are then assigned to fields through
 * LaunchPresenterMembersInjector. Each get() constructs a new presenter and calls all six
 * providers once; no result is cached here.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.AdvertisingModel;
import com.belvitec.godTurtle.idea.mvp.contract.LoginView;

public final class LaunchPresenterFactory implements dagger.internal.Factory<LaunchPresenter> {
  /**
   * Provides the AdvertisingModel constructor argument.
   */
  private final javax.inject.Provider<AdvertisingModel> firstProvider;

  /**
   * Provides the LoginView constructor argument.
   */
  private final javax.inject.Provider<LoginView> secondProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Yields an ImageLoader; injectAppManager stores it in the presenter's appManager field.
   */
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Yields the AppManager; injectExtra stores it in repositoryManager.
   */
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider;

  public LaunchPresenterFactory(javax.inject.Provider<AdvertisingModel> firstProvider,
      javax.inject.Provider<LoginView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    // Only keeps the providers, so creating the factory touches no dependency.
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.extraProvider = extraProvider;
  }

  /**
   * Static equivalent of the constructor, same parameter order.
   */
  public static LaunchPresenterFactory create(javax.inject.Provider<AdvertisingModel> firstProvider,
      javax.inject.Provider<LoginView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    return new LaunchPresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public LaunchPresenter get() {
    // Constructor dependencies are resolved first; an exception from either stops get() before
    // injection.
    LaunchPresenter instance = new LaunchPresenter(firstProvider.get(), secondProvider.get());
    // Injection follows construction, so the constructor sees these fields unset; values, null
    // included, are stored unchecked.
    LaunchPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    LaunchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LaunchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    LaunchPresenterMembersInjector.injectExtra(instance, extraProvider.get());
    return instance;
  }
}
