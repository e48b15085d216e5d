/*
 * Produces SelectModelPresenter instances from a PackageModel and a PackageView, plus four values
 * set through SelectModelPresenterMembersInjector. Providers are held but not called until get.
 * Each get calls all six once, creates one new presenter and returns it after the last setter
 * runs.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.PackageModel;
import com.belvitec.godTurtle.idea.mvp.contract.PackageView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectModelPresenterFactory implements dagger.internal.Factory<SelectModelPresenter> {
  private final javax.inject.Provider<PackageModel> modelProvider;

  private final javax.inject.Provider<PackageView> viewProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * The ImageLoader provider, kept under this name; its value lands in the presenter's appManager
   * field.
   */
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * The AppManager provider; its value lands in repositoryManager.
   */
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  public SelectModelPresenterFactory(
      javax.inject.Provider<PackageModel> modelProvider,
      javax.inject.Provider<PackageView> viewProvider,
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
  public SelectModelPresenter get() {
    // Java evaluates the model argument before the view argument, and the constructor completes
    // before any setter, so it sees the four fields unset.
    SelectModelPresenter instance = new SelectModelPresenter(modelProvider.get(), viewProvider.get());
    // The error handler and Application go first; the setters are independent assignments, so this
    // order only fixes when each provider is called.
    SelectModelPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectModelPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Straight pairing by name: the ImageLoader value goes to appManager, and the AppManager
    // value goes to repositoryManager.
    SelectModelPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SelectModelPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.get());
    // A provider exception ends get before this point, so no partly injected presenter is
    // returned; null results are passed through unchecked.
    return instance;
  }

  /**
   * Static alternative to the constructor with the same parameter order; it performs no
   * validation.
   */
  public static SelectModelPresenterFactory create(
      javax.inject.Provider<PackageModel> modelProvider,
      javax.inject.Provider<PackageView> viewProvider,
      javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider) {
    return new SelectModelPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        repositoryManagerProvider);
  }
}
