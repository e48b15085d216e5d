package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Here appManager takes a com.jess.arms.b.j.b and repositoryManager takes a g_2, the reverse of
 * the ComPleted and Home injectors.
 */
public abstract class HostPresenterMembersInjector implements e.b<HostPresenter> {
  public static void injectApplication(
      HostPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      HostPresenter instance, com.jess.arms.b.j.b appManager) {
    instance.appManager = appManager;
  }

  public static void injectRepositoryManager(
      HostPresenter instance, com.jess.arms.integration.g_2 repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectErrorHandler(
      HostPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
