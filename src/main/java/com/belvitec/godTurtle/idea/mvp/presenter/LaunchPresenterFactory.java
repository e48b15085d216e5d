package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.AdvertisingModel;
import com.belvitec.godTurtle.idea.mvp.contract.LoginView;

/**
 * Builds a new LaunchPresenter on every get(). Nothing is cached, so each caller receives its own
 * instance.
 */
public final class LaunchPresenterFactory implements e.c.b<LaunchPresenter> {
  private final f.a.a<AdvertisingModel> firstProvider;

  private final f.a.a<LoginView> secondProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> extraProvider;

  /**
   * Keeps the six providers as given, with no null checks. A null provider fails only later, when
   * get() calls it.
   */
  public LaunchPresenterFactory(f.a.a<AdvertisingModel> firstProvider,
      f.a.a<LoginView> secondProvider, f.a.a<RxErrorHandler> errorHandlerProvider,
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
  public static LaunchPresenterFactory create(f.a.a<AdvertisingModel> firstProvider,
      f.a.a<LoginView> secondProvider, f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> extraProvider) {
    return new LaunchPresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public LaunchPresenter get() {
    // The first two providers feed the constructor. The other four are set as fields after
    // construction.
    LaunchPresenter instance = new LaunchPresenter(firstProvider.get(), secondProvider.get());
    // The fields injected here are still unset while the presenter constructor runs, so that
    // constructor must not use them.
    LaunchPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    LaunchPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LaunchPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    LaunchPresenterMembersInjector.injectExtra(instance, extraProvider.get());
    return instance;
  }
}
