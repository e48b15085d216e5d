package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct writes to ConFeedBackPresenter's package-visible fields. The appManager field takes a
 * g_2, and imageLoader takes the com.jess.arms.b.j.b value; null is stored unchecked.
 */
public abstract class ConFeedBackPresenterMembersInjector implements e.b<ConFeedBackPresenter> {
  public static void injectApplication(
      ConFeedBackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      ConFeedBackPresenter instance, com.jess.arms.integration.g_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectRepositoryManager(
      ConFeedBackPresenter instance, com.jess.arms.b.j.b imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(
      ConFeedBackPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
