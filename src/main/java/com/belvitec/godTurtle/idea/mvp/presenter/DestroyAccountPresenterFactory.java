package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.BaseEntityModel;
import com.belvitec.godTurtle.idea.mvp.contract.ResultView2;

/**
 * Builds a new DestroyAccountPresenter on every get(). Nothing is cached, so each caller receives
 * its own instance.
 */
public final class DestroyAccountPresenterFactory implements e.c.b<DestroyAccountPresenter> {
  private final f.a.a<BaseEntityModel> firstProvider;

  private final f.a.a<ResultView2> secondProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> extraProvider;

  /**
   * Keeps the six providers as given, with no null checks. A null provider fails only later, when
   * get() calls it.
   */
  public DestroyAccountPresenterFactory(f.a.a<BaseEntityModel> firstProvider,
      f.a.a<ResultView2> secondProvider, f.a.a<RxErrorHandler> errorHandlerProvider,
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
  public static DestroyAccountPresenterFactory create(
      f.a.a<BaseEntityModel> firstProvider, f.a.a<ResultView2> secondProvider,
      f.a.a<RxErrorHandler> errorHandlerProvider, f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> extraProvider) {
    return new DestroyAccountPresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public DestroyAccountPresenter get() {
    // The first two providers feed the constructor. The other four are set as fields after
    // construction.
    DestroyAccountPresenter instance = new DestroyAccountPresenter(firstProvider.get(), secondProvider.get());
    // The fields set here are unset during the constructor. For this presenter, injectAppManager
    // fills imageLoader and injectExtra fills appManager.
    DestroyAccountPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    DestroyAccountPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DestroyAccountPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    DestroyAccountPresenterMembersInjector.injectExtra(instance, extraProvider.get());
    return instance;
  }
}
