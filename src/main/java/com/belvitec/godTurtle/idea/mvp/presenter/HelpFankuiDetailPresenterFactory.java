/*
 * Makes HelpFankuiDetailPresenter objects. On every get it resolves a ChannelModel and a
 * PaymentView for the constructor. It also resolves four further dependencies (error handler,
 * Application, image loader, AppManager), which HelpFankuiDetailPresenterMembersInjector then
 * writes into the new object. The factory keeps only its six providers, so each presenter it
 * returns is a separate instance.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.belvitec.godTurtle.idea.mvp.contract.ChannelModel;
import com.belvitec.godTurtle.idea.mvp.contract.PaymentView;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HelpFankuiDetailPresenterFactory implements Factory<HelpFankuiDetailPresenter> {
  /**
   * Only the provider is stored; get asks it for a value each time, and a null provider surfaces
   * there as a NullPointerException.
   */
  private final Provider<ChannelModel> modelProvider;

  /**
   * Supplies the PaymentView that is the constructor's second argument.
   */
  private final Provider<PaymentView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HelpFankuiDetailPresenterFactory(
      Provider<ChannelModel> modelProvider,
      Provider<PaymentView> repositoryProvider,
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
  public HelpFankuiDetailPresenter get() {
    // Constructor first, setters after: the presenter exists before the error handler is assigned,
    // so its constructor sees that field unset by this method.
    HelpFankuiDetailPresenter instance = new HelpFankuiDetailPresenter(modelProvider.get(), repositoryProvider.get());
    HelpFankuiDetailPresenterMembersInjector.setRxErrorHandler(instance, rxErrorHandlerProvider.get());
    HelpFankuiDetailPresenterMembersInjector.setApplication(instance, applicationProvider.get());
    HelpFankuiDetailPresenterMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
    HelpFankuiDetailPresenterMembersInjector.setAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart to the constructor, taking the providers in the same order and storing them
   * unchanged.
   */
  public static HelpFankuiDetailPresenterFactory create(
      Provider<ChannelModel> modelProvider,
      Provider<PaymentView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HelpFankuiDetailPresenterFactory(
        modelProvider,
        repositoryProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
