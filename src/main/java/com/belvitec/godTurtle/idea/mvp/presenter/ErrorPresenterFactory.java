/*
 * Builds ErrorPresenter instances in two stages: the model and view providers feed the
 * constructor, then four more dependencies are written into the new object through
 * ErrorPresenterMembersInjector's static setters. Providers are only stored at construction and
 * are not queried until get() runs, so each call to get() asks every provider once and yields a
 * fresh presenter. create is a static shortcut for the constructor.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.belvitec.godTurtle.idea.mvp.contract.CouponModel2;
import com.belvitec.godTurtle.idea.mvp.contract.SplashView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ErrorPresenterFactory implements Factory<ErrorPresenter> {
  private final Provider<CouponModel2> modelProvider;

  private final Provider<SplashView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ErrorPresenterFactory(
      Provider<CouponModel2> modelProvider,
      Provider<SplashView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // No null checks: a null provider is accepted here and only fails with a NullPointerException
    // when get() dereferences it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ErrorPresenter get() {
    ErrorPresenter instance = new ErrorPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows the constructor, so these four values have not been assigned while
    // the ErrorPresenter constructor runs and cannot be used there.
    ErrorPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ErrorPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ErrorPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ErrorPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static ErrorPresenterFactory create(
      Provider<CouponModel2> modelProvider,
      Provider<SplashView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ErrorPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
