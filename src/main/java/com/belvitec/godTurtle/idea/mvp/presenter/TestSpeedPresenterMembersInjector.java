/*
 * Static setters that TestSpeedPresenterFactory calls after building a TestSpeedPresenter to place
 * dependencies into its fields. The class is abstract with only static members, so it is used by
 * name.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class TestSpeedPresenterMembersInjector implements MembersInjector<TestSpeedPresenter> {
  /**
   * Plain assignment: null is stored as given, and a later call overwrites the earlier
   * Application.
   */
  public static void injectApplication(TestSpeedPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(TestSpeedPresenter instance, ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectAppManager(TestSpeedPresenter instance, AppManager appManager) {
    instance.repositoryManager = appManager;
  }

  public static void injectRxErrorHandler(TestSpeedPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }
}
