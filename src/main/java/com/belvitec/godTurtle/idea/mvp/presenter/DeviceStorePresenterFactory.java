package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.OnlineModel;
import com.belvitec.godTurtle.idea.mvp.contract.OnlineStatusView;

/**
 * Builds a new DeviceStorePresenter on every get(). Nothing is cached, so each caller receives its
 * own instance.
 */
public final class DeviceStorePresenterFactory implements e.c.b<DeviceStorePresenter> {
  private final f.a.a<OnlineModel> firstProvider;

  private final f.a.a<OnlineStatusView> secondProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> extraProvider;

  /**
   * Keeps the six providers as given, with no null checks. A null provider fails only later, when
   * get() calls it.
   */
  public DeviceStorePresenterFactory(f.a.a<OnlineModel> firstProvider,
      f.a.a<OnlineStatusView> secondProvider, f.a.a<RxErrorHandler> errorHandlerProvider,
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
  public static DeviceStorePresenterFactory create(f.a.a<OnlineModel> firstProvider,
      f.a.a<OnlineStatusView> secondProvider, f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> extraProvider) {
    return new DeviceStorePresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public DeviceStorePresenter get() {
    // The first two providers feed the constructor. The other four are set as fields after
    // construction.
    DeviceStorePresenter instance = new DeviceStorePresenter(firstProvider.get(), secondProvider.get());
    DeviceStorePresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    DeviceStorePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // Unlike the other factories here, the appManagerProvider value goes to injectImageLoader.
    DeviceStorePresenterMembersInjector.injectImageLoader(instance, appManagerProvider.get());
    // The extraProvider value goes to injectAppManager. Both fields stay unset while the
    // constructor runs.
    DeviceStorePresenterMembersInjector.injectAppManager(instance, extraProvider.get());
    return instance;
  }
}
