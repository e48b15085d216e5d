/*
 * Static setters that ErrorPresenterFactory calls after construction to place dependencies into
 * fields of an ErrorPresenter. The class is abstract with only static members, so it is used by
 * name and not instantiated.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorPresenterMembersInjector implements MembersInjector<ErrorPresenter> {
  public static void injectApplication(ErrorPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(ErrorPresenter instance, ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(ErrorPresenter instance, AppManager appManager) {
    instance.repositoryManager = appManager;
  }

  /**
   * The factory calls this before the other three setters; it overwrites the field with whatever
   * is passed, null included.
   */
  public static void injectRxErrorHandler(ErrorPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }
}
