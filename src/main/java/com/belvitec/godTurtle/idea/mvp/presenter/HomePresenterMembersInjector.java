package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes HomePresenter's package-visible fields directly; a repeat call replaces the earlier
 * value. The com.jess.arms.b.j.b value goes into imageLoader.
 */
public abstract class HomePresenterMembersInjector implements e.b<HomePresenter> {
  public static void injectApplication(
      HomePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      HomePresenter instance, com.jess.arms.integration.g_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectRepositoryManager(
      HomePresenter instance, com.jess.arms.b.j.b imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(
      HomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
