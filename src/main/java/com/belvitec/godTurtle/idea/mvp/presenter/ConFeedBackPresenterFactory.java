package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.UploadDataModel;
import com.belvitec.godTurtle.idea.mvp.contract.ConnectView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ConFeedBackPresenter per get(), wiring constructor arguments before fields.
 */
public final class ConFeedBackPresenterFactory implements e.c.b<ConFeedBackPresenter> {
  private final f.a.a<UploadDataModel> modelProvider;

  private final f.a.a<ConnectView> viewProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> repositoryManagerProvider;

  public ConFeedBackPresenterFactory(
      f.a.a<UploadDataModel> modelProvider,
      f.a.a<ConnectView> viewProvider,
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
  public ConFeedBackPresenter get() {
    // The constructor sees only model and view. errorHandler, application and both managers are
    // assigned after it returns, so they are unset during construction.
    ConFeedBackPresenter instance = new ConFeedBackPresenter(modelProvider.get(), viewProvider.get());
    ConFeedBackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ConFeedBackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Type decides the target: appManagerProvider feeds imageLoader and repositoryManagerProvider
    // feeds appManager, unlike HostPresenterFactory.
    ConFeedBackPresenterMembersInjector.injectRepositoryManager(instance, appManagerProvider.get());
    ConFeedBackPresenterMembersInjector.injectAppManager(
        instance, repositoryManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor. There are no null checks either way, so a null provider
   * surfaces only on get().
   */
  public static ConFeedBackPresenterFactory create(
      f.a.a<UploadDataModel> modelProvider,
      f.a.a<ConnectView> viewProvider,
      f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> repositoryManagerProvider) {
    return new ConFeedBackPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        repositoryManagerProvider);
  }
}
