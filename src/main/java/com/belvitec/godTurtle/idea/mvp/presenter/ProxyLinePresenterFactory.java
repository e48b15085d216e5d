package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.ServerListModel;
import com.belvitec.godTurtle.idea.mvp.contract.ServerSelectView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new ProxyLinePresenter on each get(); nothing is cached.
 */
public final class ProxyLinePresenterFactory implements e.c.b<ProxyLinePresenter> {
  private final f.a.a<ServerListModel> modelProvider;

  private final f.a.a<ServerSelectView> viewProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> repositoryManagerProvider;

  public ProxyLinePresenterFactory(
      f.a.a<ServerListModel> modelProvider,
      f.a.a<ServerSelectView> viewProvider,
      f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> repositoryManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProxyLinePresenter get() {
    // Constructor arguments come first. The four field values are fetched and assigned only
    // afterwards, in errorHandler, application, appManager, repositoryManager order.
    ProxyLinePresenter instance = new ProxyLinePresenter(modelProvider.get(), viewProvider.get());
    ProxyLinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ProxyLinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The names match here: appManagerProvider goes to appManager and repositoryManagerProvider to
    // repositoryManager, unlike the Home, Protocol, ConFeedBack and ConfirmOrder factories.
    ProxyLinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ProxyLinePresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.get());
    return instance;
  }

  /**
   * Behaves exactly like the constructor. A null provider is accepted and only fails when get()
   * uses it.
   */
  public static ProxyLinePresenterFactory create(
      f.a.a<ServerListModel> modelProvider,
      f.a.a<ServerSelectView> viewProvider,
      f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> repositoryManagerProvider) {
    return new ProxyLinePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        repositoryManagerProvider);
  }
}
