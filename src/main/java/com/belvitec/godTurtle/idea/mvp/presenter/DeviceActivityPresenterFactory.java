package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.ConnectModel;
import com.belvitec.godTurtle.idea.mvp.contract.ConnectView2;

/**
 * Builds a new DeviceActivityPresenter on every get(). Nothing is cached, so each caller receives
 * its own instance.
 */
public final class DeviceActivityPresenterFactory implements e.c.b<DeviceActivityPresenter> {
  private final f.a.a<ConnectModel> firstProvider;

  private final f.a.a<ConnectView2> secondProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> extraProvider;

  /**
   * Keeps the six providers as given, with no null checks. A null provider fails only later, when
   * get() calls it.
   */
  public DeviceActivityPresenterFactory(f.a.a<ConnectModel> firstProvider,
      f.a.a<ConnectView2> secondProvider, f.a.a<RxErrorHandler> errorHandlerProvider,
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
  public static DeviceActivityPresenterFactory create(
      f.a.a<ConnectModel> firstProvider, f.a.a<ConnectView2> secondProvider,
      f.a.a<RxErrorHandler> errorHandlerProvider, f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> extraProvider) {
    return new DeviceActivityPresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public DeviceActivityPresenter get() {
    // The first two providers feed the constructor. The other four are set as fields after
    // construction.
    DeviceActivityPresenter instance = new DeviceActivityPresenter(firstProvider.get(), secondProvider.get());
    // The fields set here are unset during the constructor. For this presenter, injectAppManager
    // fills imageLoader and injectExtra fills appManager.
    DeviceActivityPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    DeviceActivityPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DeviceActivityPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    DeviceActivityPresenterMembersInjector.injectExtra(instance, extraProvider.get());
    return instance;
  }
}
