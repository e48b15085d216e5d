/*
 * Static setters, each assigning one argument to the like-named field of a LookVedioPresenter;
 * LookVedioPresenterFactory calls all four right after constructing the presenter.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class LookVedioPresenterMembersInjector implements MembersInjector<LookVedioPresenter> {
  public static void injectApplication(LookVedioPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(LookVedioPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(LookVedioPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * The factory invokes this first; a second call simply replaces the stored handler, and null is
   * stored without complaint.
   */
  public static void injectRxErrorHandler(LookVedioPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.mErrorHandler = rxErrorHandler;
  }
}
