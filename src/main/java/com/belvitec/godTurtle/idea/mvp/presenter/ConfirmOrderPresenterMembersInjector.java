package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes ConfirmOrderPresenter fields directly, so they must remain package-visible. appManager
 * holds a g_2 and imageLoader the com.jess.arms.b.j.b value.
 */
public abstract class ConfirmOrderPresenterMembersInjector implements e.b<ConfirmOrderPresenter> {
  public static void injectApplication(
      ConfirmOrderPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      ConfirmOrderPresenter instance, com.jess.arms.integration.g_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectRepositoryManager(
      ConfirmOrderPresenter instance, com.jess.arms.b.j.b imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(
      ConfirmOrderPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
