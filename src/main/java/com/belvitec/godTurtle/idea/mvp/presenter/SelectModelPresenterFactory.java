package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.PackageModel;
import com.belvitec.godTurtle.idea.mvp.contract.PackageView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new SelectModelPresenter on every get() call.
 */
public final class SelectModelPresenterFactory implements e.c.b<SelectModelPresenter> {
  private final f.a.a<PackageModel> modelProvider;

  private final f.a.a<PackageView> viewProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> repositoryManagerProvider;

  public SelectModelPresenterFactory(
      f.a.a<PackageModel> modelProvider,
      f.a.a<PackageView> viewProvider,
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
  public SelectModelPresenter get() {
    // The constructor receives only model and view. The injected fields are assigned after it
    // returns, so it sees them unset.
    SelectModelPresenter instance = new SelectModelPresenter(modelProvider.get(), viewProvider.get());
    SelectModelPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SelectModelPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Straight pairing by name: the com.jess.arms.b.j.b value goes to appManager, and the g_2
    // value goes to repositoryManager.
    SelectModelPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SelectModelPresenterMembersInjector.injectRepositoryManager(
        instance, repositoryManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; no provider is checked for null.
   */
  public static SelectModelPresenterFactory create(
      f.a.a<PackageModel> modelProvider,
      f.a.a<PackageView> viewProvider,
      f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> repositoryManagerProvider) {
    return new SelectModelPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        repositoryManagerProvider);
  }
}
