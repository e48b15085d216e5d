package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListModel2;
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a fresh InProcessPresenter from each get(); nothing is kept between calls.
 */
public final class InProcessPresenterFactory implements e.c.b<InProcessPresenter> {
  private final f.a.a<FeedBackListModel2> modelProvider;

  private final f.a.a<FeedBackListView> viewProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> repositoryManagerProvider;

  public InProcessPresenterFactory(
      f.a.a<FeedBackListModel2> modelProvider,
      f.a.a<FeedBackListView> viewProvider,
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
  public InProcessPresenter get() {
    // Providers are queried left to right. An exception from any of them abandons the partly
    // injected instance.
    InProcessPresenter instance = new InProcessPresenter(modelProvider.get(), viewProvider.get());
    InProcessPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InProcessPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Names line up here: appManagerProvider to appManager, repositoryManagerProvider to
    // repositoryManager, as in the Host and ProxyLine factories.
    InProcessPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    InProcessPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.get());
    return instance;
  }

  /**
   * Identical to the constructor. A null provider is only detected when get() calls it.
   */
  public static InProcessPresenterFactory create(
      f.a.a<FeedBackListModel2> modelProvider,
      f.a.a<FeedBackListView> viewProvider,
      f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> repositoryManagerProvider) {
    return new InProcessPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        repositoryManagerProvider);
  }
}
