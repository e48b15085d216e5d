/*
 * Creates a new ConfirmOrderPresenter on every get call. A PayModel and a PayResultView go in
 * through the constructor, and four further dependencies go in through
 * ConfirmOrderPresenterMembersInjector. Providers are only stored at construction and are first
 * called inside get, so building the factory resolves nothing.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.PayModel;
import com.belvitec.godTurtle.idea.mvp.contract.PayResultView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmOrderPresenterFactory implements dagger.internal.Factory<ConfirmOrderPresenter> {
  private final javax.inject.Provider<PayModel> modelProvider;

  private final javax.inject.Provider<PayResultView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Yields the ImageLoader; get passes it to injectRepositoryManager, whose parameter type is
   * ImageLoader.
   */
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Yields the AppManager that injectAppManager stores in appManager; swapping the two provider
   * arguments at a call site would not compile, since their types differ.
   */
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public ConfirmOrderPresenterFactory(
      javax.inject.Provider<PayModel> modelProvider,
      javax.inject.Provider<PayResultView> viewProvider,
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
  public ConfirmOrderPresenter get() {
    // Model and view come from their providers in that order and feed the constructor, which
    // therefore runs before any field below is assigned.
    ConfirmOrderPresenter instance = new ConfirmOrderPresenter(modelProvider.get(), viewProvider.get());
    ConfirmOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ConfirmOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ConfirmOrderPresenterMembersInjector.injectRepositoryManager(instance, appManagerProvider.get());
    // Fields are injected in the order error handler, Application, ImageLoader, AppManager; each
    // setter only assigns, so the order matters only for which provider is called first.
    ConfirmOrderPresenterMembersInjector.injectAppManager(
        instance, repositoryManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only forwards to the constructor; it adds no checks on the providers.
   */
  public static ConfirmOrderPresenterFactory create(
      javax.inject.Provider<PayModel> modelProvider,
      javax.inject.Provider<PayResultView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new ConfirmOrderPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        repositoryManagerProvider);
  }
}
