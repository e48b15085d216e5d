package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.UserModel2;
import com.belvitec.godTurtle.idea.mvp.contract.ProfileView2;

/**
 * Builds a new SettingPresenter on every get(). Nothing is cached, so each caller receives its own
 * instance.
 */
public final class SettingPresenterFactory implements e.c.b<SettingPresenter> {
  private final f.a.a<UserModel2> firstProvider;

  private final f.a.a<ProfileView2> secondProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> extraProvider;

  /**
   * Keeps the six providers as given, with no null checks. A null provider fails only later, when
   * get() calls it.
   */
  public SettingPresenterFactory(f.a.a<UserModel2> firstProvider,
      f.a.a<ProfileView2> secondProvider, f.a.a<RxErrorHandler> errorHandlerProvider,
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
  public static SettingPresenterFactory create(f.a.a<UserModel2> firstProvider,
      f.a.a<ProfileView2> secondProvider, f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> extraProvider) {
    return new SettingPresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public SettingPresenter get() {
    // The first two providers feed the constructor. The other four are set as fields after
    // construction.
    SettingPresenter instance = new SettingPresenter(firstProvider.get(), secondProvider.get());
    // The fields injected here are still unset while the presenter constructor runs, so that
    // constructor must not use them.
    SettingPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SettingPresenterMembersInjector.injectExtra(instance, extraProvider.get());
    return instance;
  }
}
