/*
 * Builds AppModelPresenter objects for a Dagger graph. The constructor or create captures six
 * providers, and get resolves them. Two become constructor arguments (an AboutModel2 and a
 * ServerView), and the other four become field values written through
 * AppModelPresenterMembersInjector. Nothing is cached here, so every get makes a new presenter
 * from whatever the providers hand back at that moment.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.belvitec.godTurtle.idea.mvp.contract.AboutModel2;
import com.belvitec.godTurtle.idea.mvp.contract.ServerView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppModelPresenterFactory implements Factory<AppModelPresenter> {
  /**
   * Only providers are stored, never their values, so a null provider passes construction
   * unnoticed and first fails with a NullPointerException when get calls it.
   */
  private final Provider<AboutModel2> modelProvider;

  /**
   * Supplies the ServerView given to the presenter as its second constructor argument.
   */
  private final Provider<ServerView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppModelPresenterFactory(
      Provider<AboutModel2> modelProvider,
      Provider<ServerView> repositoryProvider,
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
  public AppModelPresenter get() {
    // The constructor runs before any setter, so AppModelPresenter's constructor sees
    // errorHandler, application, imageLoader and appManager not yet assigned by this method.
    AppModelPresenter instance = new AppModelPresenter(modelProvider.get(), repositoryProvider.get());
    AppModelPresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AppModelPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    AppModelPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    AppModelPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; it adds no checks and shares no state between factories.
   */
  public static AppModelPresenterFactory create(
      Provider<AboutModel2> modelProvider,
      Provider<ServerView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppModelPresenterFactory(
        modelProvider,
        repositoryProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
