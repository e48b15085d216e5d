package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * appManager takes the com.jess.arms.b.j.b value and repositoryManager the g_2, matching the Host
 * and SelectModel injectors. Values are stored unchecked.
 */
public abstract class InProcessPresenterMembersInjector implements e.b<InProcessPresenter> {
  public static void injectApplication(
      InProcessPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      InProcessPresenter instance, com.jess.arms.b.j.b appManager) {
    instance.appManager = appManager;
  }

  public static void injectRepositoryManager(
      InProcessPresenter instance, com.jess.arms.integration.g_2 repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  public static void injectErrorHandler(
      InProcessPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
