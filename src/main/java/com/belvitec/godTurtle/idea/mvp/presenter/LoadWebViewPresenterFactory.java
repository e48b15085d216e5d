package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.UpdateModel;
import com.belvitec.godTurtle.idea.mvp.contract.OnlineDetailView;

/**
 * Builds a new LoadWebViewPresenter on every get(). Nothing is cached, so each caller receives its
 * own instance.
 */
public final class LoadWebViewPresenterFactory implements e.c.b<LoadWebViewPresenter> {
  private final f.a.a<UpdateModel> firstProvider;

  private final f.a.a<OnlineDetailView> secondProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> extraProvider;

  /**
   * Keeps the six providers as given, with no null checks. A null provider fails only later, when
   * get() calls it.
   */
  public LoadWebViewPresenterFactory(f.a.a<UpdateModel> firstProvider,
      f.a.a<OnlineDetailView> secondProvider, f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> extraProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.extraProvider = extraProvider;
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static LoadWebViewPresenterFactory create(f.a.a<UpdateModel> firstProvider,
      f.a.a<OnlineDetailView> secondProvider, f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> extraProvider) {
    return new LoadWebViewPresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public LoadWebViewPresenter get() {
    // The first two providers feed the constructor. The other four are set as fields after
    // construction.
    LoadWebViewPresenter instance = new LoadWebViewPresenter(firstProvider.get(), secondProvider.get());
    // The fields injected here, in this order, are still unset while the presenter constructor
    // runs, so that constructor must not use them.
    LoadWebViewPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    LoadWebViewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoadWebViewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    LoadWebViewPresenterMembersInjector.injectExtra(instance, extraProvider.get());
    return instance;
  }
}
