package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.SettingsModel;
import com.belvitec.godTurtle.idea.mvp.contract.VpnView;

/**
 * Builds a new LessWebPresenter on every get(). Nothing is cached, so each caller receives its own
 * instance.
 */
public final class LessWebPresenterFactory implements e.c.b<LessWebPresenter> {
  private final f.a.a<SettingsModel> firstProvider;

  private final f.a.a<VpnView> secondProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> extraProvider;

  /**
   * Keeps the six providers as given, with no null checks. A null provider fails only later, when
   * get() calls it.
   */
  public LessWebPresenterFactory(f.a.a<SettingsModel> firstProvider,
      f.a.a<VpnView> secondProvider, f.a.a<RxErrorHandler> errorHandlerProvider,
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
  public static LessWebPresenterFactory create(f.a.a<SettingsModel> firstProvider,
      f.a.a<VpnView> secondProvider, f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> extraProvider) {
    return new LessWebPresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public LessWebPresenter get() {
    // The first two providers feed the constructor. The other four are set as fields after
    // construction.
    LessWebPresenter instance = new LessWebPresenter(firstProvider.get(), secondProvider.get());
    // The fields injected here are still unset while the presenter constructor runs, so that
    // constructor must not use them.
    LessWebPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    LessWebPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LessWebPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    LessWebPresenterMembersInjector.injectExtra(instance, extraProvider.get());
    return instance;
  }
}
