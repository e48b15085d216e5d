/*
 * Produces LoginPresenter objects: get() pulls a LoginModel2 and a CouponView for the constructor,
 * then pulls an RxErrorHandler, Application, ImageLoader and AppManager and hands each to the
 * matching LoginPresenterMembersInjector setter. The six providers are kept in final fields and
 * nothing is resolved until get(), so every call builds a new presenter and queries each provider
 * exactly once. The static create method only forwards to the constructor.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.belvitec.godTurtle.idea.mvp.contract.CouponView;
import com.belvitec.godTurtle.idea.mvp.contract.LoginModel2;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<LoginModel2> modelProvider;

  private final Provider<CouponView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginPresenterFactory(
      Provider<LoginModel2> modelProvider,
      Provider<CouponView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are stored unchecked; a null one is only noticed when get() calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Constructor arguments come first; the injected fields below are not assigned until the
    // constructor has returned, so LoginPresenter cannot rely on them during construction.
    LoginPresenter instance = new LoginPresenter(modelProvider.get(), viewProvider.get());
    // Each of these setters writes one separate field, so their relative order does not change the
    // result.
    LoginPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LoginPresenterFactory create(
      Provider<LoginModel2> modelProvider,
      Provider<CouponView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LoginPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
