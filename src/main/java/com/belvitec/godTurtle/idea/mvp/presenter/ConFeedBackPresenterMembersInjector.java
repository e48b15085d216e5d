package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Direct writes to ConFeedBackPresenter's package-visible fields. The appManager field takes a
 * AppManager, and imageLoader takes the ImageLoader value; null is stored unchecked.
 */
public abstract class ConFeedBackPresenterMembersInjector implements dagger.MembersInjector<ConFeedBackPresenter> {
  public static void injectApplication(
      ConFeedBackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      ConFeedBackPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRepositoryManager(
      ConFeedBackPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(
      ConFeedBackPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
