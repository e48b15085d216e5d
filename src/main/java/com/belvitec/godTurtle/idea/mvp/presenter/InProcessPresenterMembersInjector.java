/*
 * Static setters that InProcessPresenterFactory uses to fill four fields of an InProcessPresenter
 * after its constructor has run; a later call overwrites the earlier value.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * appManager takes the ImageLoader value and repositoryManager the AppManager, matching the Host
 * and SelectModel injectors. Values are stored unchecked.
 */
public abstract class InProcessPresenterMembersInjector implements dagger.MembersInjector<InProcessPresenter> {
  public static void injectApplication(
      InProcessPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The parameter type is ImageLoader, so InProcessPresenter.appManager must be assignable from
   * it.
   */
  public static void injectAppManager(
      InProcessPresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.appManager = appManager;
  }

  public static void injectRepositoryManager(
      InProcessPresenter instance, com.jess.arms.integration.AppManager repositoryManager) {
    instance.repositoryManager = repositoryManager;
  }

  /**
   * The error handler is kept in mErrorHandler, so renaming that field in InProcessPresenter
   * requires changing this assignment too.
   */
  public static void injectErrorHandler(
      InProcessPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
