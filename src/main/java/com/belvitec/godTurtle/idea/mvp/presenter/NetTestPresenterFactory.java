/*
 * Builds NetTestPresenter objects. get resolves a CouponModel and an AdvertView for the
 * constructor. It then resolves the RxErrorHandler, Application, ImageLoader and AppManager, which
 * NetTestPresenterMembersInjector writes into the presenter's fields. Every get constructs a new
 * presenter from the six providers captured when the factory was made.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.belvitec.godTurtle.idea.mvp.contract.AdvertView;
import com.belvitec.godTurtle.idea.mvp.contract.CouponModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NetTestPresenterFactory implements Factory<NetTestPresenter> {
  /**
   * Providers are held unresolved; calling get on a null one throws a NullPointerException inside
   * this factory's get.
   */
  private final Provider<CouponModel> modelProvider;

  /**
   * Supplies the AdvertView given second to the constructor.
   */
  private final Provider<AdvertView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NetTestPresenterFactory(
      Provider<CouponModel> modelProvider,
      Provider<AdvertView> repositoryProvider,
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
  public NetTestPresenter get() {
    // The two constructor values are fetched here, model first; the four field values are fetched
    // only after the presenter exists.
    NetTestPresenter instance = new NetTestPresenter(modelProvider.get(), repositoryProvider.get());
    NetTestPresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    NetTestPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    NetTestPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    // AppManager is injected last, so the returned presenter has had all four setters applied.
    NetTestPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, reachable as a static method; it validates nothing.
   */
  public static NetTestPresenterFactory create(
      Provider<CouponModel> modelProvider,
      Provider<AdvertView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NetTestPresenterFactory(
        modelProvider,
        repositoryProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
