/*
 * Assembles HostPresenter objects from six providers. get calls the NoticeModel and ServerBaseView
 * providers for the constructor, then hands the other four values to HostPresenterMembersInjector.
 * The constructor and create keep the providers without calling them. No presenter is cached, so
 * each get yields a new one and calls each provider again.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.NoticeModel;
import com.belvitec.godTurtle.idea.mvp.contract.ServerBaseView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HostPresenterFactory implements dagger.internal.Factory<HostPresenter> {
  private final javax.inject.Provider<NoticeModel> modelProvider;

  private final javax.inject.Provider<ServerBaseView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Holds the ImageLoader provider; get passes its value to injectAppManager.
   */
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Holds the AppManager provider; get passes its value to injectRepositoryManager.
   */
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public HostPresenterFactory(
      javax.inject.Provider<NoticeModel> modelProvider,
      javax.inject.Provider<ServerBaseView> viewProvider,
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
  public HostPresenter get() {
    // The model provider runs before the view provider, and the constructor runs before any
    // setter, so it cannot rely on the fields filled below.
    HostPresenter instance = new HostPresenter(modelProvider.get(), viewProvider.get());
    // The error handler and Application are set first; the setters only assign, so reordering them
    // changes only the order in which providers are called.
    HostPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    HostPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The ImageLoader value goes to appManager and the AppManager value to repositoryManager; the
    // HostPresenter injector's parameter types require this pairing.
    HostPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    HostPresenterMembersInjector.injectRepositoryManager(instance, repositoryManagerProvider.get());
    // An exception from any provider escapes get before this return, so callers never receive a
    // half-filled presenter.
    return instance;
  }

  public static HostPresenterFactory create(
      javax.inject.Provider<NoticeModel> modelProvider,
      javax.inject.Provider<ServerBaseView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new HostPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        repositoryManagerProvider);
  }
}
