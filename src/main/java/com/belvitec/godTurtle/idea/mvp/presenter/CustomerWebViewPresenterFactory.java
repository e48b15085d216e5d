package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.ServiceModel;
import com.belvitec.godTurtle.idea.mvp.contract.HomeView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Same build order as the other presenter factories, but the g_2 provider is named extraProvider.
 */
public final class CustomerWebViewPresenterFactory implements e.c.b<CustomerWebViewPresenter> {
  private final f.a.a<ServiceModel> modelProvider;

  private final f.a.a<HomeView> viewProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> extraProvider;

  /**
   * Providers are kept as given and not null-checked. Each get() calls every provider once.
   */
  public CustomerWebViewPresenterFactory(
      f.a.a<ServiceModel> modelProvider,
      f.a.a<HomeView> viewProvider,
      f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> extraProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public CustomerWebViewPresenter get() {
    // The constructor gets model and view. The remaining four values arrive only after it returns.
    CustomerWebViewPresenter instance =
        new CustomerWebViewPresenter(modelProvider.get(), viewProvider.get());
    CustomerWebViewPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CustomerWebViewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CustomerWebViewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // No repository-manager or imageLoader injector is called here; the g_2 value goes only
    // through injectExtra.
    CustomerWebViewPresenterMembersInjector.injectExtra(instance, extraProvider.get());
    return instance;
  }

  public static CustomerWebViewPresenterFactory create(
      f.a.a<ServiceModel> modelProvider,
      f.a.a<HomeView> viewProvider,
      f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> extraProvider) {
    return new CustomerWebViewPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        extraProvider);
  }
}
