/*
 * Static helpers that assign injected dependencies directly into FeedBackPresenter's fields, so
 * those fields must be reachable from this package.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Abstract and made only of static methods, so it is used by class name without an instance.
 */
public abstract class FeedBackPresenterMembersInjector implements MembersInjector<FeedBackPresenter> {

  /**
   * The Application reference is assigned to the presenter's application field unchecked, null
   * included.
   */
  public static void setApplication(FeedBackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(FeedBackPresenter instance, ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void setAppManager(FeedBackPresenter instance, AppManager appManager) {
    instance.repositoryManager = appManager;
  }

  public static void setRxErrorHandler(FeedBackPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }
}
