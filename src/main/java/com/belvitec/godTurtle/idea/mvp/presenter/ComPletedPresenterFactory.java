/*
 * Creates ComPletedPresenter objects from six providers fixed when the factory is built. On get, a
 * FeedBackSearchModel and a FeedBackHistoryView go into the constructor. The remaining four
 * resolved values are then passed to ComPletedPresenterMembersInjector for assignment onto the new
 * object. Its only state is the six final provider fields.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackHistoryView;
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackSearchModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComPletedPresenterFactory implements Factory<ComPletedPresenter> {
  /**
   * Final and set once in the constructor; values are not taken from the providers until get,
   * where a null provider causes a NullPointerException.
   */
  private final Provider<FeedBackSearchModel> modelProvider;

  /**
   * Supplies the FeedBackHistoryView used as the second constructor argument.
   */
  private final Provider<FeedBackHistoryView> repositoryProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so building the factory never triggers creation of
   * any dependency.
   */
  public ComPletedPresenterFactory(
      Provider<FeedBackSearchModel> modelProvider,
      Provider<FeedBackHistoryView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call resolves all six providers again and returns a new presenter; this class caches
   * nothing. Field injection goes through ComPletedPresenterMembersInjector and its inject
   * methods, not a set-style injector, and runs only after the constructor returns.
   */
  @Override
  public ComPletedPresenter get() {
    // Both constructor arguments are resolved here, model first and then view, before any of the
    // four field values.
    ComPletedPresenter instance = new ComPletedPresenter(modelProvider.get(), repositoryProvider.get());
    ComPletedPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    ComPletedPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ComPletedPresenterMembersInjector.injectRepositoryManager(instance, imageLoaderProvider.get());
    ComPletedPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, holding the same six providers.
   */
  public static ComPletedPresenterFactory create(
      Provider<FeedBackSearchModel> modelProvider,
      Provider<FeedBackHistoryView> repositoryProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ComPletedPresenterFactory(
        modelProvider,
        repositoryProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
