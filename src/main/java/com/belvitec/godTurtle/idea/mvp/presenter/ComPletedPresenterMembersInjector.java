/*
 * Static setters that fill four fields of a ComPletedPresenter after it is built; each is one
 * assignment with no null check, so a null is stored as is and a repeat call replaces the earlier
 * value.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ComPletedPresenterMembersInjector implements dagger.MembersInjector<ComPletedPresenter> {
  public static void injectApplication(
      ComPletedPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      ComPletedPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Takes the ImageLoader, not an AppManager, and writes it into imageLoader; the AppManager goes
   * through injectAppManager.
   */
  public static void injectRepositoryManager(
      ComPletedPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(
      ComPletedPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
