/*
 * Builds a DestroyAccountPresenter on demand for Dagger. Six providers are kept in final fields
 * and read only inside get(). The first two feed the constructor, and the other four are written
 * into fields through DestroyAccountPresenterMembersInjector. Nothing is cached, so each get()
 * makes a fresh presenter and calls every provider once; whether the dependencies are shared
 * depends on the providers passed in.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.BaseEntityModel;
import com.belvitec.godTurtle.idea.mvp.contract.ResultView2;

public final class DestroyAccountPresenterFactory implements dagger.internal.Factory<DestroyAccountPresenter> {
  /**
   * Supplies the model passed as the first constructor argument.
   */
  private final javax.inject.Provider<BaseEntityModel> firstProvider;

  /**
   * Supplies the view passed as the second constructor argument.
   */
  private final javax.inject.Provider<ResultView2> secondProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Yields an ImageLoader; get() hands it to injectAppManager, which stores it in imageLoader.
   */
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Yields the AppManager; get() hands it to injectExtra, which stores it in appManager.
   */
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider;

  public DestroyAccountPresenterFactory(javax.inject.Provider<BaseEntityModel> firstProvider,
      javax.inject.Provider<ResultView2> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    // Only stores the providers, so building the factory resolves no dependency.
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.extraProvider = extraProvider;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order; each position has a
   * distinct type, so the compiler rejects a reordering.
   */
  public static DestroyAccountPresenterFactory create(
      javax.inject.Provider<BaseEntityModel> firstProvider, javax.inject.Provider<ResultView2> secondProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    return new DestroyAccountPresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public DestroyAccountPresenter get() {
    // Model and view are resolved first because the constructor needs them; an exception from
    // either provider ends get() before any injection.
    DestroyAccountPresenter instance = new DestroyAccountPresenter(firstProvider.get(), secondProvider.get());
    // Field injection runs after the constructor returns, so the constructor sees these four
    // fields unset; the order is error handler, application, image loader, app manager.
    DestroyAccountPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    DestroyAccountPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DestroyAccountPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    DestroyAccountPresenterMembersInjector.injectExtra(instance, extraProvider.get());
    // Returned with whatever the providers gave, null included, since nothing is checked.
    return instance;
  }
}
