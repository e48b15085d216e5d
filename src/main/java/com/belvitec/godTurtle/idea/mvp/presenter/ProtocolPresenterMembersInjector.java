package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * These are plain field writes into ProtocolPresenter. The field named appManager holds an AppManager, and
 * imageLoader holds the ImageLoader value.
 */
public abstract class ProtocolPresenterMembersInjector implements dagger.MembersInjector<ProtocolPresenter> {
  public static void injectApplication(
      ProtocolPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      ProtocolPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRepositoryManager(
      ProtocolPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(
      ProtocolPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
