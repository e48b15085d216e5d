/*
 * Builds ProxyLinePresenter objects. get asks the ServerListModel and ServerSelectView providers
 * for constructor arguments, then passes the remaining four values to
 * ProxyLinePresenterMembersInjector. The constructor and create store the providers without
 * invoking them, so nothing is resolved until the first get. Each get makes a new presenter.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.ServerListModel;
import com.belvitec.godTurtle.idea.mvp.contract.ServerSelectView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProxyLinePresenterFactory implements dagger.internal.Factory<ProxyLinePresenter> {
  private final javax.inject.Provider<ServerListModel> modelProvider;

  private final javax.inject.Provider<ServerSelectView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Holds the ImageLoader provider; its value goes to injectAppManager and from there into the
   * presenter's appManager field.
   */
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Holds the AppManager provider; its value is written to repositoryManager.
   */
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public ProxyLinePresenterFactory(
      javax.inject.Provider<ServerListModel> modelProvider,
      javax.inject.Provider<ServerSelectView> viewProvider,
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
  public ProxyLinePresenter get() {
    // The constructor runs with model and view only; the four injected fields are still unset
    // inside it.
    ProxyLinePresenter instance = new ProxyLinePresenter(modelProvider.get(), viewProvider.get());
    ProxyLinePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ProxyLinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The two providers have different types, so passing either to the other setter would not
    // compile.
    ProxyLinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ProxyLinePresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.get());
    // An exception from any provider propagates out of get, so a returned presenter always has all
    // four setters applied.
    return instance;
  }

  public static ProxyLinePresenterFactory create(
      javax.inject.Provider<ServerListModel> modelProvider,
      javax.inject.Provider<ServerSelectView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new ProxyLinePresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        repositoryManagerProvider);
  }
}
