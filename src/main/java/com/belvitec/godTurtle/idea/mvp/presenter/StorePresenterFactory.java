/*
 * Creates StorePresenter instances for Dagger. get() passes a ProductModel and a ProductView to
 * the constructor. It then injects the error handler, Application, ImageLoader and AppManager into
 * fields through StorePresenterMembersInjector. The factory caches nothing, so each call builds a
 * new presenter and calls every provider once.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.ProductModel;
import com.belvitec.godTurtle.idea.mvp.contract.ProductView;

public final class StorePresenterFactory implements dagger.internal.Factory<StorePresenter> {
  /**
   * Provides the ProductModel constructor argument.
   */
  private final javax.inject.Provider<ProductModel> firstProvider;

  /**
   * Provides the ProductView constructor argument.
   */
  private final javax.inject.Provider<ProductView> secondProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Yields an ImageLoader that injectAppManager writes into appManager.
   */
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Yields the AppManager that injectExtra writes into repositoryManager.
   */
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider;

  public StorePresenterFactory(javax.inject.Provider<ProductModel> firstProvider,
      javax.inject.Provider<ProductView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    // Stores providers only; creating the factory resolves nothing.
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
  public static StorePresenterFactory create(javax.inject.Provider<ProductModel> firstProvider,
      javax.inject.Provider<ProductView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    return new StorePresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public StorePresenter get() {
    // Constructor dependencies come first; an exception here skips every field injection.
    StorePresenter instance = new StorePresenter(firstProvider.get(), secondProvider.get());
    // Injection follows construction, so these fields are unset inside the constructor; values are
    // stored unchecked.
    StorePresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    StorePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StorePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    StorePresenterMembersInjector.injectExtra(instance, extraProvider.get());
    return instance;
  }
}
