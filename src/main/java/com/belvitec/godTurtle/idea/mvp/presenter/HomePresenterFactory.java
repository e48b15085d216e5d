/*
 * Supplies HomePresenter instances. get fetches an AppDataModel and an AppDataView for the
 * constructor, then sets the error handler, Application, ImageLoader and AppManager via
 * HomePresenterMembersInjector. The factory holds only providers and keeps no presenter, so every
 * get call returns a distinct object.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.AppDataModel;
import com.belvitec.godTurtle.idea.mvp.contract.AppDataView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomePresenterFactory implements dagger.internal.Factory<HomePresenter> {
  private final javax.inject.Provider<AppDataModel> modelProvider;

  private final javax.inject.Provider<AppDataView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Yields the ImageLoader, which get routes through injectRepositoryManager into the presenter's
   * imageLoader field.
   */
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Yields the AppManager, which get routes through injectAppManager into appManager.
   */
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public HomePresenterFactory(
      javax.inject.Provider<AppDataModel> modelProvider,
      javax.inject.Provider<AppDataView> viewProvider,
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
  public HomePresenter get() {
    // Constructor arguments are fetched model first, then view; the fields below are still unset
    // while the constructor runs.
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
    // Provider results are passed on unchecked, so a null from any provider becomes a null field.
    HomePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader goes through the setter named injectRepositoryManager; its parameter type,
    // not its name, decides which provider may be passed.
    HomePresenterMembersInjector.injectRepositoryManager(instance, appManagerProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, repositoryManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor; it neither validates nor wraps the providers.
   */
  public static HomePresenterFactory create(
      javax.inject.Provider<AppDataModel> modelProvider,
      javax.inject.Provider<AppDataView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new HomePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        repositoryManagerProvider);
  }
}
