/*
 * Builds LoadWebViewPresenter objects for Dagger. get() first resolves an UpdateModel and an
 * OnlineDetailView for the constructor. It then injects the error handler, Application,
 * ImageLoader and AppManager into fields through LoadWebViewPresenterMembersInjector. Nothing is
 * cached, so each call yields a new presenter and invokes every provider once.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.UpdateModel;
import com.belvitec.godTurtle.idea.mvp.contract.OnlineDetailView;

public final class LoadWebViewPresenterFactory implements dagger.internal.Factory<LoadWebViewPresenter> {
  /**
   * Provides the UpdateModel constructor argument.
   */
  private final javax.inject.Provider<UpdateModel> firstProvider;

  /**
   * Provides the OnlineDetailView constructor argument.
   */
  private final javax.inject.Provider<OnlineDetailView> secondProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Yields an ImageLoader, stored by injectAppManager in the appManager field.
   */
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Yields the AppManager, stored by injectExtra in repositoryManager.
   */
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider;

  public LoadWebViewPresenterFactory(javax.inject.Provider<UpdateModel> firstProvider,
      javax.inject.Provider<OnlineDetailView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    // Keeps the providers without calling them.
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.extraProvider = extraProvider;
  }

  /**
   * Static equivalent of the constructor taking the same arguments in the same order.
   */
  public static LoadWebViewPresenterFactory create(javax.inject.Provider<UpdateModel> firstProvider,
      javax.inject.Provider<OnlineDetailView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    return new LoadWebViewPresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public LoadWebViewPresenter get() {
    // Constructor inputs come first; an exception from either provider skips all field injection.
    LoadWebViewPresenter instance = new LoadWebViewPresenter(firstProvider.get(), secondProvider.get());
    // These fields are set after construction, so the constructor sees them unset; any null from a
    // provider is stored as is.
    LoadWebViewPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    LoadWebViewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoadWebViewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    LoadWebViewPresenterMembersInjector.injectExtra(instance, extraProvider.get());
    return instance;
  }
}
