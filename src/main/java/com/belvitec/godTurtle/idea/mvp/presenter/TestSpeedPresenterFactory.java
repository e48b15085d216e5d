/*
 * Constructs TestSpeedPresenter objects on demand. get() resolves a PayModel2 and a SettingsView
 * for the constructor, then resolves the RxErrorHandler, Application, ImageLoader and AppManager
 * and injects them through TestSpeedPresenterMembersInjector in that order. The providers are
 * captured once in final fields and queried on every get(), so each call yields a new presenter.
 * create is a static equivalent of the constructor.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.belvitec.godTurtle.idea.mvp.contract.PayModel2;
import com.belvitec.godTurtle.idea.mvp.contract.SettingsView;

import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TestSpeedPresenterFactory implements Factory<TestSpeedPresenter> {
  private final Provider<PayModel2> modelProvider;

  private final Provider<SettingsView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TestSpeedPresenterFactory(
      Provider<PayModel2> modelProvider,
      Provider<SettingsView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // No argument is checked; a null provider fails only when get() calls it.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TestSpeedPresenter get() {
    TestSpeedPresenter instance = new TestSpeedPresenter(modelProvider.get(), viewProvider.get());
    // Injection runs after construction, so these four fields are not yet assigned while the
    // TestSpeedPresenter constructor executes.
    TestSpeedPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    TestSpeedPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TestSpeedPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TestSpeedPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same parameters in the same order as the constructor; it returns a new factory on each call.
   */
  public static TestSpeedPresenterFactory create(
      Provider<PayModel2> modelProvider,
      Provider<SettingsView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TestSpeedPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
