/*
 * Makes a new InProcessPresenter on each get. A FeedBackListModel2 and a FeedBackListView go to
 * the constructor, and four more values then go through InProcessPresenterMembersInjector's static
 * setters. The factory only keeps the providers; none is called until get, and each is called once
 * per get.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListModel2;
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InProcessPresenterFactory implements dagger.internal.Factory<InProcessPresenter> {
  private final javax.inject.Provider<FeedBackListModel2> modelProvider;

  private final javax.inject.Provider<FeedBackListView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader; get gives it to injectAppManager, whose parameter type is
   * ImageLoader here.
   */
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager, which get stores through injectRepositoryManager.
   */
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public InProcessPresenterFactory(
      javax.inject.Provider<FeedBackListModel2> modelProvider,
      javax.inject.Provider<FeedBackListView> viewProvider,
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
  public InProcessPresenter get() {
    // Arguments are evaluated left to right, so the model provider is queried before the view
    // provider, and both before any injected field is set on the instance.
    InProcessPresenter instance = new InProcessPresenter(modelProvider.get(), viewProvider.get());
    // The setters only assign fields, so a null from a provider becomes a null field with no error
    // raised here.
    InProcessPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    InProcessPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    InProcessPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    InProcessPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.get());
    // Returned only once all four setters have run; if a provider throws, get exits early and the
    // instance is lost.
    return instance;
  }

  public static InProcessPresenterFactory create(
      javax.inject.Provider<FeedBackListModel2> modelProvider,
      javax.inject.Provider<FeedBackListView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new InProcessPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        repositoryManagerProvider);
  }
}
