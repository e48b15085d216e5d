/*
 * Creates ProtocolPresenter instances for a VersionModel and a DeviceView. get builds the
 * presenter through its constructor, then sets the error handler, Application, ImageLoader and
 * AppManager via ProtocolPresenterMembersInjector. No presenter is cached, so each get gives a new
 * object and calls every provider once more.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.VersionModel;
import com.belvitec.godTurtle.idea.mvp.contract.DeviceView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProtocolPresenterFactory implements dagger.internal.Factory<ProtocolPresenter> {
  private final javax.inject.Provider<VersionModel> modelProvider;

  private final javax.inject.Provider<DeviceView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Yields the ImageLoader; get feeds it to injectRepositoryManager, which stores it in
   * imageLoader.
   */
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Yields the AppManager; get feeds it to injectAppManager, which stores it in appManager.
   */
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public ProtocolPresenterFactory(
      javax.inject.Provider<VersionModel> modelProvider,
      javax.inject.Provider<DeviceView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProtocolPresenter get() {
    // The model comes before the view, by Java's left-to-right argument order; the constructor
    // runs before the fields below are written.
    ProtocolPresenter instance = new ProtocolPresenter(modelProvider.get(), viewProvider.get());
    // On ProtocolPresenter the error handler goes into a field named errorHandler, as on
    // HomePresenter, not mErrorHandler.
    ProtocolPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ProtocolPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ProtocolPresenterMembersInjector.injectRepositoryManager(instance, appManagerProvider.get());
    ProtocolPresenterMembersInjector.injectAppManager(
        instance, repositoryManagerProvider.get());
    // No value is checked for null; if a provider throws, get returns nothing and the instance is
    // dropped.
    return instance;
  }

  /**
   * Static helper that only forwards its arguments to the constructor in the same order.
   */
  public static ProtocolPresenterFactory create(
      javax.inject.Provider<VersionModel> modelProvider,
      javax.inject.Provider<DeviceView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new ProtocolPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        repositoryManagerProvider);
  }
}
