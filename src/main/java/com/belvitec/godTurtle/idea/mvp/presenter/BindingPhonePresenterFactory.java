/*
 * Creates BindingPhonePresenter objects. On each get it resolves an AdvertDataModel and a HelpView
 * for the constructor, then fills in the RxErrorHandler, Application, ImageLoader and AppManager
 * through the static setters of BindingPhonePresenterMembersInjector. The six providers are fixed
 * at construction and asked again on every get. A fresh presenter is built each time, so this
 * factory keeps no per-presenter state.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.belvitec.godTurtle.idea.mvp.contract.AdvertDataModel;
import com.belvitec.godTurtle.idea.mvp.contract.HelpView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindingPhonePresenterFactory implements Factory<BindingPhonePresenter> {
  /**
   * Providers are kept unresolved; a null one is only noticed as a NullPointerException inside
   * get.
   */
  private final Provider<AdvertDataModel> modelProvider;

  /**
   * Holds the HelpView passed as the presenter's second constructor argument.
   */
  private final Provider<HelpView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindingPhonePresenterFactory(
      Provider<AdvertDataModel> modelProvider,
      Provider<HelpView> repositoryProvider,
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
  public BindingPhonePresenter get() {
    // Six provider calls per get: two here for the constructor, then four for the setters below,
    // which run only once the constructor has returned.
    BindingPhonePresenter instance = new BindingPhonePresenter(modelProvider.get(), repositoryProvider.get());
    BindingPhonePresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    BindingPhonePresenterMembersInjector.setApplication(instance, applicationProvider.get());
    BindingPhonePresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    BindingPhonePresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor with the same six providers in the same order.
   */
  public static BindingPhonePresenterFactory create(
      Provider<AdvertDataModel> modelProvider,
      Provider<HelpView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BindingPhonePresenterFactory(
        modelProvider,
        repositoryProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
