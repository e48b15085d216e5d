/*
 * Static setters through which HelpFankuiDetailPresenterFactory places injected dependencies into
 * fields of a constructed HelpFankuiDetailPresenter.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Abstract and static-only; it is used by class name and has no state.
 */
public abstract class HelpFankuiDetailPresenterMembersInjector implements MembersInjector<HelpFankuiDetailPresenter> {

  /**
   * Stores the Application reference unchecked; null is accepted.
   */
  public static void setApplication(HelpFankuiDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(HelpFankuiDetailPresenter instance, ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void setAppManager(HelpFankuiDetailPresenter instance, AppManager appManager) {
    instance.repositoryManager = appManager;
  }

  public static void setRxErrorHandler(
      HelpFankuiDetailPresenter instance, RxErrorHandler rxErrorHandler) {
    // The handler lands in mErrorHandler and, like the other setters, overwrites whatever the
    // field held.
    instance.mErrorHandler = rxErrorHandler;
  }
}
