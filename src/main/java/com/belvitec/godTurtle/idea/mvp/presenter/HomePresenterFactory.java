package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.AppDataModel;
import com.belvitec.godTurtle.idea.mvp.contract.AppDataView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new HomePresenter on every get(); nothing is cached, so each caller receives its own
 * instance.
 */
public final class HomePresenterFactory implements e.c.b<HomePresenter> {
  private final f.a.a<AppDataModel> modelProvider;

  private final f.a.a<AppDataView> viewProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> repositoryManagerProvider;

  /**
   * Providers are stored without null checks. A null provider fails with a NullPointerException
   * only when get() reaches it.
   */
  public HomePresenterFactory(
      f.a.a<AppDataModel> modelProvider,
      f.a.a<AppDataView> viewProvider,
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
  public HomePresenter get() {
    // Only model and view pass through the constructor. The four injected fields are still unset
    // while it runs, so the constructor must not read them.
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
    HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Wiring follows types, not names: the appManagerProvider value lands in imageLoader, and the
    // repositoryManagerProvider value lands in appManager.
    HomePresenterMembersInjector.injectRepositoryManager(instance, appManagerProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, repositoryManagerProvider.get());
    return instance;
  }

  public static HomePresenterFactory create(
      f.a.a<AppDataModel> modelProvider,
      f.a.a<AppDataView> viewProvider,
      f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> repositoryManagerProvider) {
    return new HomePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        repositoryManagerProvider);
  }
}
