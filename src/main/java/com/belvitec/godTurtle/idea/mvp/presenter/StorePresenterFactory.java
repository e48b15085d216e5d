package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.ProductModel;
import com.belvitec.godTurtle.idea.mvp.contract.ProductView;

/**
 * Builds a new StorePresenter on every get(). Nothing is cached, so each caller receives its own
 * instance.
 */
public final class StorePresenterFactory implements e.c.b<StorePresenter> {
  private final f.a.a<ProductModel> firstProvider;

  private final f.a.a<ProductView> secondProvider;

  private final f.a.a<RxErrorHandler> errorHandlerProvider;

  private final f.a.a<Application> applicationProvider;

  private final f.a.a<com.jess.arms.b.j.b> appManagerProvider;

  private final f.a.a<com.jess.arms.integration.g_2> extraProvider;

  /**
   * Keeps the six providers as given, with no null checks. A null provider fails only later, when
   * get() calls it.
   */
  public StorePresenterFactory(f.a.a<ProductModel> firstProvider,
      f.a.a<ProductView> secondProvider, f.a.a<RxErrorHandler> errorHandlerProvider,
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
  public static StorePresenterFactory create(f.a.a<ProductModel> firstProvider,
      f.a.a<ProductView> secondProvider, f.a.a<RxErrorHandler> errorHandlerProvider,
      f.a.a<Application> applicationProvider,
      f.a.a<com.jess.arms.b.j.b> appManagerProvider,
      f.a.a<com.jess.arms.integration.g_2> extraProvider) {
    return new StorePresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public StorePresenter get() {
    // The first two providers feed the constructor. The other four are set as fields after
    // construction.
    StorePresenter instance = new StorePresenter(firstProvider.get(), secondProvider.get());
    // The fields injected here are still unset while the presenter constructor runs, so that
    // constructor must not use them.
    StorePresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    StorePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StorePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    StorePresenterMembersInjector.injectExtra(instance, extraProvider.get());
    return instance;
  }
}
