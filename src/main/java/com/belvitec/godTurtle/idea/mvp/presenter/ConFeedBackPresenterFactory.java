/*
 * Builds ConFeedBackPresenter objects on demand from six providers. The constructor and create
 * only store the providers, and nothing is fetched until get. get asks the model and view
 * providers for constructor arguments, then passes the error handler, Application, ImageLoader and
 * AppManager through ConFeedBackPresenterMembersInjector's static setters. No presenter is kept,
 * so each get call makes a new one.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.UploadDataModel;
import com.belvitec.godTurtle.idea.mvp.contract.ConnectView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConFeedBackPresenterFactory implements dagger.internal.Factory<ConFeedBackPresenter> {
  private final javax.inject.Provider<UploadDataModel> modelProvider;

  private final javax.inject.Provider<ConnectView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader, which get hands to injectRepositoryManager so it ends up in the
   * presenter's imageLoader field.
   */
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager, which get routes through injectAppManager into the appManager field.
   */
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public ConFeedBackPresenterFactory(
      javax.inject.Provider<UploadDataModel> modelProvider,
      javax.inject.Provider<ConnectView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConFeedBackPresenter get() {
    // Java evaluates arguments left to right, so the model provider is called before the view
    // provider; the constructor runs before any injector call, so it sees none of the injected
    // fields set.
    ConFeedBackPresenter instance = new ConFeedBackPresenter(modelProvider.get(), viewProvider.get());
    ConFeedBackPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ConFeedBackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ConFeedBackPresenterMembersInjector.injectRepositoryManager(instance, appManagerProvider.get());
    // Provider results are passed on without a null check; if any provider throws, the exception
    // leaves get and the partly filled instance is dropped.
    ConFeedBackPresenterMembersInjector.injectAppManager(
        instance, repositoryManagerProvider.get());
    return instance;
  }

  public static ConFeedBackPresenterFactory create(
      javax.inject.Provider<UploadDataModel> modelProvider,
      javax.inject.Provider<ConnectView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new ConFeedBackPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        repositoryManagerProvider);
  }
}
