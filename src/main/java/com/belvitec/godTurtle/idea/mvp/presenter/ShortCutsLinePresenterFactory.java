/*
 * Supplies ShortCutsLinePresenter instances to Dagger. A ShareModel and a NetTestView are resolved
 * for the constructor. The error handler, Application, ImageLoader and AppManager are then written
 * into fields through ShortCutsLinePresenterMembersInjector. No instance is kept, so each get()
 * makes a new presenter and calls all six providers once.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.ShareModel;
import com.belvitec.godTurtle.idea.mvp.contract.NetTestView;

public final class ShortCutsLinePresenterFactory implements dagger.internal.Factory<ShortCutsLinePresenter> {
  /**
   * Provides the ShareModel constructor argument.
   */
  private final javax.inject.Provider<ShareModel> firstProvider;

  /**
   * Provides the NetTestView constructor argument.
   */
  private final javax.inject.Provider<NetTestView> secondProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Yields an ImageLoader that injectAppManager stores in appManager.
   */
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Yields the AppManager that injectExtra stores in repositoryManager.
   */
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider;

  public ShortCutsLinePresenterFactory(javax.inject.Provider<ShareModel> firstProvider,
      javax.inject.Provider<NetTestView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    // Keeps the providers; nothing is resolved until get().
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.extraProvider = extraProvider;
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static ShortCutsLinePresenterFactory create(
      javax.inject.Provider<ShareModel> firstProvider, javax.inject.Provider<NetTestView> secondProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    return new ShortCutsLinePresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public ShortCutsLinePresenter get() {
    // Constructor arguments are resolved first; if either provider throws, no injection happens.
    ShortCutsLinePresenter instance = new ShortCutsLinePresenter(firstProvider.get(), secondProvider.get());
    // Fields are set after the constructor returns, in the order error handler, application, image
    // loader, app manager; a null from a provider is stored unchanged.
    ShortCutsLinePresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    ShortCutsLinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShortCutsLinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ShortCutsLinePresenterMembersInjector.injectExtra(instance, extraProvider.get());
    return instance;
  }
}
