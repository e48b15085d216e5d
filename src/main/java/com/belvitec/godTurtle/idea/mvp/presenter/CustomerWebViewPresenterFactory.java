/*
 * Produces a new CustomerWebViewPresenter on each get call from a ServiceModel and a HomeView,
 * then fills four more dependencies through CustomerWebViewPresenterMembersInjector. The providers
 * are held but not called until get runs, so a provider that fails does so only inside get.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.ServiceModel;
import com.belvitec.godTurtle.idea.mvp.contract.HomeView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Same build order as the other presenter factories, but the AppManager provider is named extraProvider.
 */
public final class CustomerWebViewPresenterFactory implements dagger.internal.Factory<CustomerWebViewPresenter> {
  private final javax.inject.Provider<ServiceModel> modelProvider;

  private final javax.inject.Provider<HomeView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader; get sends it through injectAppManager, so that injector method must
   * accept an ImageLoader.
   */
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Called once per get; whatever it returns, null included, is handed to injectExtra unchecked.
   */
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider;

  public CustomerWebViewPresenterFactory(
      javax.inject.Provider<ServiceModel> modelProvider,
      javax.inject.Provider<HomeView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public CustomerWebViewPresenter get() {
    // The model provider is called before the view provider because Java evaluates arguments left
    // to right; the presenter constructor therefore runs before any injected field is set.
    CustomerWebViewPresenter instance =
        new CustomerWebViewPresenter(modelProvider.get(), viewProvider.get());
    // The error handler goes in through injectRxErrorHandler, a name the other presenter injectors
    // here do not use; renaming it in the injector means changing this call too.
    CustomerWebViewPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    CustomerWebViewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CustomerWebViewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // No repository-manager or imageLoader injector is called here; the AppManager value goes only
    // through injectExtra.
    CustomerWebViewPresenterMembersInjector.injectExtra(instance, extraProvider.get());
    // The instance is returned only after all four setters have run; an exception from any
    // provider leaves get before this point and the presenter is discarded.
    return instance;
  }

  public static CustomerWebViewPresenterFactory create(
      javax.inject.Provider<ServiceModel> modelProvider,
      javax.inject.Provider<HomeView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    return new CustomerWebViewPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        extraProvider);
  }
}
