/*
 * Creates LookVedioPresenter instances from six providers: a ProfileModel2 and a SubmitResultView
 * go into the constructor, and the error handler, Application, ImageLoader and AppManager are then
 * set on the result through LookVedioPresenterMembersInjector. Holding providers rather than
 * values defers every lookup to get(), which returns a new presenter per call and invokes each
 * provider once per call. create is a static alternative to the public constructor with the same
 * argument order.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.belvitec.godTurtle.idea.mvp.contract.ProfileModel2;
import com.belvitec.godTurtle.idea.mvp.contract.SubmitResultView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookVedioPresenterFactory implements Factory<LookVedioPresenter> {
  private final Provider<ProfileModel2> modelProvider;

  private final Provider<SubmitResultView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LookVedioPresenterFactory(
      Provider<ProfileModel2> modelProvider,
      Provider<SubmitResultView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only assignment happens here; a null provider is not rejected and would throw a
    // NullPointerException on the first get().
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LookVedioPresenter get() {
    LookVedioPresenter instance = new LookVedioPresenter(modelProvider.get(), viewProvider.get());
    // These run after the constructor returns, so any LookVedioPresenter constructor code sees
    // these four fields not yet assigned.
    LookVedioPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    LookVedioPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LookVedioPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LookVedioPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static LookVedioPresenterFactory create(
      Provider<ProfileModel2> modelProvider,
      Provider<SubmitResultView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LookVedioPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
