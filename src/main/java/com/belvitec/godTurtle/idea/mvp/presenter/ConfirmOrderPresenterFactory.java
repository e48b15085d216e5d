package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.PayModel;
import com.belvitec.godTurtle.idea.mvp.contract.PayResultView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ConfirmOrderPresenter on every get(), from one get() on each provider.
 */
public final class ConfirmOrderPresenterFactory implements e.c.b<ConfirmOrderPresenter> {
  private final f.a.a<PayModel> modelProvider;

  private final f.a.a<PayResultView> viewProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> repositoryManagerProvider;

  public ConfirmOrderPresenterFactory(
      f.a.a<PayModel> modelProvider,
      f.a.a<PayResultView> viewProvider,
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
  public ConfirmOrderPresenter get() {
    // Model and view go into the constructor. The other four fields stay unset until the injector
    // calls below, so the constructor must not depend on them.
    ConfirmOrderPresenter instance = new ConfirmOrderPresenter(modelProvider.get(), viewProvider.get());
    ConfirmOrderPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ConfirmOrderPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // The pairing crosses names: the appManagerProvider value becomes imageLoader, and the
    // repositoryManagerProvider value becomes appManager.
    ConfirmOrderPresenterMembersInjector.injectRepositoryManager(instance, appManagerProvider.get());
    ConfirmOrderPresenterMembersInjector.injectAppManager(
        instance, repositoryManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor; providers are stored unchecked.
   */
  public static ConfirmOrderPresenterFactory create(
      f.a.a<PayModel> modelProvider,
      f.a.a<PayResultView> viewProvider,
      f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> repositoryManagerProvider) {
    return new ConfirmOrderPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        repositoryManagerProvider);
  }
}
