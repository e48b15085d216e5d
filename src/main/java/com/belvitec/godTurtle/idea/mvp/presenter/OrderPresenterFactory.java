/*
 * Produces OrderPresenter objects from six providers fixed at construction. Each get resolves an
 * OrderDetailModel and an OrderDetailView as constructor arguments. It then resolves the
 * RxErrorHandler, Application, ImageLoader and AppManager and passes them to
 * OrderPresenterMembersInjector to set on the new presenter. No presenter is cached, so repeated
 * calls return distinct objects.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.belvitec.godTurtle.idea.mvp.contract.OrderDetailModel;
import com.belvitec.godTurtle.idea.mvp.contract.OrderDetailView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenterFactory implements Factory<OrderPresenter> {
  /**
   * Stored unresolved; the value is fetched on each get, and a null provider fails there with a
   * NullPointerException.
   */
  private final Provider<OrderDetailModel> modelProvider;

  /**
   * Yields the OrderDetailView passed as the second constructor argument.
   */
  private final Provider<OrderDetailView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderPresenterFactory(
      Provider<OrderDetailModel> modelProvider,
      Provider<OrderDetailView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OrderPresenter get() {
    // Construction precedes all four setter calls, so OrderPresenter's constructor runs without
    // the fields this method injects.
    OrderPresenter instance = new OrderPresenter(modelProvider.get(), repositoryProvider.get());
    OrderPresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    OrderPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    OrderPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    OrderPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    // Returned only after all four setters have run; an exception from any provider means no
    // presenter is returned.
    return instance;
  }

  /**
   * Static form of the constructor; the providers are stored exactly as given.
   */
  public static OrderPresenterFactory create(
      Provider<OrderDetailModel> modelProvider,
      Provider<OrderDetailView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderPresenterFactory(
        modelProvider,
        repositoryProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
