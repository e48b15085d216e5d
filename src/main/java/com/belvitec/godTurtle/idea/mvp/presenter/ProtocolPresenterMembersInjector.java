package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These are plain field writes into ProtocolPresenter. The field named appManager holds a g_2, and
 * imageLoader holds the com.jess.arms.b.j.b value.
 */
public abstract class ProtocolPresenterMembersInjector implements e.b<ProtocolPresenter> {
  public static void injectApplication(
      ProtocolPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      ProtocolPresenter instance, com.jess.arms.integration.g_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectRepositoryManager(
      ProtocolPresenter instance, com.jess.arms.b.j.b imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(
      ProtocolPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
