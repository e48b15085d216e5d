/*
 * Supplies TCPPresenter objects. get() first builds the presenter from an AppUpdateModel and an
 * AdvertisingView obtained from their providers, then obtains an RxErrorHandler, Application,
 * ImageLoader and AppManager and passes each to a TCPPresenterMembersInjector setter before
 * returning it. Because only providers are retained, each get() produces a separate presenter and
 * consults every provider once; create is a static wrapper around the constructor.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.belvitec.godTurtle.idea.mvp.contract.AdvertisingView;
import com.belvitec.godTurtle.idea.mvp.contract.AppUpdateModel;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TCPPresenterFactory implements Factory<TCPPresenter> {
  private final Provider<AppUpdateModel> modelProvider;

  private final Provider<AdvertisingView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TCPPresenterFactory(
      Provider<AppUpdateModel> modelProvider,
      Provider<AdvertisingView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stored as given; a null provider surfaces only later as a NullPointerException inside get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TCPPresenter get() {
    // The presenter exists before any setter runs, so its constructor must not use the four
    // injected fields, which have not been assigned yet.
    TCPPresenter instance = new TCPPresenter(modelProvider.get(), viewProvider.get());
    TCPPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    TCPPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TCPPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TCPPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Takes the same six providers in the same order as the constructor.
   */
  public static TCPPresenterFactory create(
      Provider<AppUpdateModel> modelProvider,
      Provider<AdvertisingView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TCPPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
