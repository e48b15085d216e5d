/*
 * Produces CityPresenter objects for Dagger. On each get a BlackListModel and a ScanView are
 * resolved and handed to the constructor. The RxErrorHandler, Application, ImageLoader and
 * AppManager follow as field assignments through CityPresenterMembersInjector. Because get always
 * constructs with new and only reads the providers, one factory can serve many presenters.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.belvitec.godTurtle.idea.mvp.contract.BlackListModel;
import com.belvitec.godTurtle.idea.mvp.contract.ScanView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CityPresenterFactory implements Factory<CityPresenter> {
  /**
   * Only providers are kept; their values are fetched afresh on each get, and a null provider
   * fails there rather than here.
   */
  private final Provider<BlackListModel> modelProvider;

  /**
   * Gives the ScanView that becomes the presenter's second constructor argument.
   */
  private final Provider<ScanView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CityPresenterFactory(
      Provider<BlackListModel> modelProvider,
      Provider<ScanView> repositoryProvider,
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
  public CityPresenter get() {
    // Fields are injected only after this line, so CityPresenter's constructor cannot yet use the
    // handler, application, image loader or app manager from this factory.
    CityPresenter instance = new CityPresenter(modelProvider.get(), repositoryProvider.get());
    CityPresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    CityPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    CityPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    CityPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor and adds no validation of the six providers.
   */
  public static CityPresenterFactory create(
      Provider<BlackListModel> modelProvider,
      Provider<ScanView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CityPresenterFactory(
        modelProvider,
        repositoryProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
