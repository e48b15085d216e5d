package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.NoticeModel;
import com.belvitec.godTurtle.idea.mvp.contract.ServerBaseView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unlike the Home and Protocol factories, this one hands each manager to the injector of the
 * matching name.
 */
public final class HostPresenterFactory implements e.c.b<HostPresenter> {
  private final f.a.a<NoticeModel> modelProvider;

  private final f.a.a<ServerBaseView> viewProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> repositoryManagerProvider;

  /**
   * Providers are kept as given. Each get() calls every one of them exactly once.
   */
  public HostPresenterFactory(
      f.a.a<NoticeModel> modelProvider,
      f.a.a<ServerBaseView> viewProvider,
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
  public HostPresenter get() {
    // Field injection runs after construction, so the constructor cannot rely on errorHandler,
    // application or either manager.
    HostPresenter instance = new HostPresenter(modelProvider.get(), viewProvider.get());
    HostPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HostPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The com.jess.arms.b.j.b value goes to appManager and the g_2 value to repositoryManager; the
    // HostPresenter injector's parameter types require this pairing.
    HostPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    HostPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    return instance;
  }

  public static HostPresenterFactory create(
      f.a.a<NoticeModel> modelProvider,
      f.a.a<ServerBaseView> viewProvider,
      f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> repositoryManagerProvider) {
    return new HostPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        repositoryManagerProvider);
  }
}
