package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.contract.VersionModel;
import com.belvitec.godTurtle.idea.mvp.contract.DeviceView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() call returns a fresh ProtocolPresenter, built from one get() on every provider.
 */
public final class ProtocolPresenterFactory implements e.c.b<ProtocolPresenter> {
  private final f.a.a<VersionModel> modelProvider;

  private final f.a.a<DeviceView> viewProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> repositoryManagerProvider;

  public ProtocolPresenterFactory(
      f.a.a<VersionModel> modelProvider,
      f.a.a<DeviceView> viewProvider,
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
  public ProtocolPresenter get() {
    // Providers are asked in argument order. If one throws, the half-built instance is dropped and
    // the later providers are never called.
    ProtocolPresenter instance = new ProtocolPresenter(modelProvider.get(), viewProvider.get());
    ProtocolPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ProtocolPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Matched by type: the appManagerProvider value fills imageLoader, and the
    // repositoryManagerProvider value fills appManager. Keep this pairing if the signatures
    // change.
    ProtocolPresenterMembersInjector.injectRepositoryManager(instance, appManagerProvider.get());
    ProtocolPresenterMembersInjector.injectAppManager(
        instance, repositoryManagerProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor directly; neither form checks for null.
   */
  public static ProtocolPresenterFactory create(
      f.a.a<VersionModel> modelProvider,
      f.a.a<DeviceView> viewProvider,
      f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> repositoryManagerProvider) {
    return new ProtocolPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        repositoryManagerProvider);
  }
}
