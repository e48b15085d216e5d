/*
 * Builds HelpFanKuiPresenter objects. Each get resolves a HelpFankuiModel and a HelpFankuiView for
 * the constructor. It then resolves the RxErrorHandler, Application, ImageLoader and AppManager
 * and hands them to HelpFanKuiPresenterMembersInjector's setters. The providers are fixed at
 * creation and every get returns a new presenter, so no two callers share one through this
 * factory.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.belvitec.godTurtle.idea.mvp.contract.HelpFankuiModel;
import com.belvitec.godTurtle.idea.mvp.contract.HelpFankuiView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpFanKuiPresenterFactory implements Factory<HelpFanKuiPresenter> {
  /**
   * Holds providers only; resolution is deferred to get, which is where a null provider would
   * throw a NullPointerException.
   */
  private final Provider<HelpFankuiModel> modelProvider;

  /**
   * Provides the HelpFankuiView passed second to the constructor.
   */
  private final Provider<HelpFankuiView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HelpFanKuiPresenterFactory(
      Provider<HelpFankuiModel> modelProvider,
      Provider<HelpFankuiView> repositoryProvider,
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
  public HelpFanKuiPresenter get() {
    // Setter calls come after construction, so the constructor cannot rely on this factory having
    // set the four injected fields.
    HelpFanKuiPresenter instance = new HelpFanKuiPresenter(modelProvider.get(), repositoryProvider.get());
    HelpFanKuiPresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    HelpFanKuiPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    HelpFanKuiPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    HelpFanKuiPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Does exactly what the constructor does, with no checks on its arguments.
   */
  public static HelpFanKuiPresenterFactory create(
      Provider<HelpFankuiModel> modelProvider,
      Provider<HelpFankuiView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HelpFanKuiPresenterFactory(
        modelProvider,
        repositoryProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
