/*
 * Builds the object graph for the upload feedback screen and injects its presenter into
 * UploadFeedBackActivity. The constructor calls initialize once, which turns AppComponent services
 * into providers. The repository manager, Gson and Application feed the UploadFeedBackModel
 * factory. The UploadFeedBackPresenter2 module maps that model to IUploadFeedBackModel and also
 * supplies the FeedbackTypeView. These, together with the error handler, image loader, application
 * and app manager, produce the UploadFeedBackPresenter that inject hands to the activity.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.ProvideUploadFeedBackViewFactory;
import com.belvitec.godTurtle.idea.di.factory.UploadFeedBackPresenter2;
import com.belvitec.godTurtle.idea.di.factory.UploadFeedBackPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.FeedbackTypeView;
import com.belvitec.godTurtle.idea.mvp.contract.IUploadFeedBackModel;
import com.belvitec.godTurtle.idea.mvp.model.UploadFeedBackModel;
import com.belvitec.godTurtle.idea.mvp.model.UploadFeedBackModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.UploadFeedBackPresenter;
import com.belvitec.godTurtle.idea.mvp.ui.activity.UploadFeedBackActivity;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUploadFeedBackComponent implements UploadFeedBackComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<UploadFeedBackModel> model;

  private Provider<IUploadFeedBackModel> presenterModel;

  private Provider<FeedbackTypeView> viewModule;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Wrapped in DoubleCheck, so a single UploadFeedBackPresenter per component instance is created
   * lazily and shared by every inject call.
   */
  private Provider<UploadFeedBackPresenter> presenter;

  /**
   * This constructor is package-private, so other code reaches it through builder(); the module
   * and component are captured only by the providers that initialize creates.
   */
  DaggerUploadFeedBackComponent(UploadFeedBackPresenter2 uploadFeedBackPresenter2, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(uploadFeedBackPresenter2, appComponent);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  private void initialize(final UploadFeedBackPresenter2 uploadFeedBackPresenter2,
                          final com.jess.arms.di.component.AppComponent appComponent) {
    this.repositoryManager = new TertiaryAppManagerProvider(appComponent);
    this.gson = new GsonFactory3(appComponent);
    this.application = new ApplicationFactory(appComponent);
    // The DoubleCheck wrapper makes this model a per-component singleton, created on first request
    // instead of at construction.
    this.model = DoubleCheck.provider(UploadFeedBackModelFactory.create(repositoryManager, gson, application));
    // The order matters here: model must already hold its provider, because its value is read at
    // this point, and reordering would pass null.
    this.presenterModel = DoubleCheck.provider(UploadFeedBackPresenterFactory.provideUploadFeedBack(uploadFeedBackPresenter2, model));
    this.viewModule = DoubleCheck.provider(ProvideUploadFeedBackViewFactory.create(uploadFeedBackPresenter2));
    this.errorHandler = new RxErrorHandlerProvider5(appComponent);
    this.imageLoader = new TertiaryImageLoaderProvider(appComponent);
    this.appManager = new AppManagerProvider3(appComponent);
    // This assignment is kept last, since the presenter factory takes every provider field
    // assigned before it.
    this.presenter = DoubleCheck.provider(com.belvitec.godTurtle.idea.mvp.presenter.UploadFeedBackPresenterFactory.create(presenterModel, viewModule, errorHandler, application, imageLoader, appManager));
  }

  private UploadFeedBackActivity injectUploadFeedBackActivity(UploadFeedBackActivity instance) {
    // On the first call, get() builds the model, IUploadFeedBackModel, view and presenter; later
    // calls return the same presenter.
    ActivityPresenterInjector.bindPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(UploadFeedBackActivity activity) {
    injectUploadFeedBackActivity(activity);
  }
}
