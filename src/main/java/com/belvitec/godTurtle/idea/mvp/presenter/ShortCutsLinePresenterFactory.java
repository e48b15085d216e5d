package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.ShareModel;
import com.belvitec.godTurtle.idea.mvp.contract.NetTestView;

/**
 * Builds a new ShortCutsLinePresenter on every get(). Nothing is cached, so each caller receives
 * its own instance.
 */
public final class ShortCutsLinePresenterFactory implements e.c.b<ShortCutsLinePresenter> {
  private final f.a.a<ShareModel> firstProvider;

  private final f.a.a<NetTestView> secondProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> extraProvider;

  /**
   * Keeps the six providers as given, with no null checks. A null provider fails only later, when
   * get() calls it.
   */
  public ShortCutsLinePresenterFactory(f.a.a<ShareModel> firstProvider,
      f.a.a<NetTestView> secondProvider, f.a.a<RxErrorHandler> errorHandlerProvider,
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
  public static ShortCutsLinePresenterFactory create(
      f.a.a<ShareModel> firstProvider, f.a.a<NetTestView> secondProvider,
      f.a.a<RxErrorHandler> errorHandlerProvider, f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> extraProvider) {
    return new ShortCutsLinePresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public ShortCutsLinePresenter get() {
    // The first two providers feed the constructor. The other four are set as fields after
    // construction.
    ShortCutsLinePresenter instance = new ShortCutsLinePresenter(firstProvider.get(), secondProvider.get());
    // The fields injected here, in this order, are still unset while the presenter constructor
    // runs, so that constructor must not use them.
    ShortCutsLinePresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    ShortCutsLinePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ShortCutsLinePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    ShortCutsLinePresenterMembersInjector.injectExtra(instance, extraProvider.get());
    return instance;
  }
}
