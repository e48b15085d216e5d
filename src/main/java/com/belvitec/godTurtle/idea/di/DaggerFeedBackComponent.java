/*
 * Builds the object graph for the feedback screen and injects its presenter into FeedBackActivity.
 * The constructor runs initialize once, turning AppComponent services into providers and chaining
 * them. The repository manager, Gson and Application feed the FeedBackModel factory. That model
 * and the FeedBackPresenter2 module feed the OrderModel2 binding, and the module also supplies the
 * ProfileView. All of these, plus the error handler, image loader and app manager, feed the
 * FeedBackPresenter factory, whose result inject binds to the activity.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.FeedBackPresenter2;
import com.belvitec.godTurtle.idea.di.factory.FeedBackPresenterFactory;
import com.belvitec.godTurtle.idea.di.factory.ProvideFeedBackViewFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.OrderModel2;
import com.belvitec.godTurtle.idea.mvp.contract.ProfileView;
import com.belvitec.godTurtle.idea.mvp.model.FeedBackModel;
import com.belvitec.godTurtle.idea.mvp.model.FeedBackModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.FeedBackPresenter;
import com.belvitec.godTurtle.idea.mvp.ui.activity.FeedBackActivity;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFeedBackComponent implements FeedBackComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<FeedBackModel> model;

  private Provider<OrderModel2> presenterModel;

  private Provider<ProfileView> viewModule;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * Because this provider is wrapped in DoubleCheck, one FeedBackPresenter is built on the first
   * get() and reused by every later inject on this component instance.
   */
  private Provider<FeedBackPresenter> presenter;

  /**
   * This constructor is package-private, so other code gets an instance through builder(). Both
   * arguments are used inside initialize, where providers capture them.
   */
  DaggerFeedBackComponent(FeedBackPresenter2 feedBackPresenter2, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(feedBackPresenter2, appComponent);
  }

  public static FeedBackComponentBuilder builder() {
    return new FeedBackComponentBuilder();
  }

  private void initialize(final FeedBackPresenter2 feedBackPresenter2, final com.jess.arms.di.component.AppComponent appComponent) {
    this.repositoryManager = new RepositoryManagerProviderA(appComponent);
    this.gson = new GsonFactory2(appComponent);
    this.application = new ApplicationProvider4(appComponent);
    // DoubleCheck memoizes the factory, so each component instance creates its model once, lazily,
    // on the first request.
    this.model = DoubleCheck.provider(FeedBackModelFactory.create(repositoryManager, gson, application));
    // This line has to run after model is assigned, because the field's current value is passed
    // in; with the lines swapped, the factory would get null.
    this.presenterModel = DoubleCheck.provider(FeedBackPresenterFactory.provideFeedBack(feedBackPresenter2, model));
    this.viewModule = DoubleCheck.provider(ProvideFeedBackViewFactory.create(feedBackPresenter2));
    this.errorHandler = new RxErrorHandlerProviderC(appComponent);
    this.imageLoader = new ImageLoaderFactory4(appComponent);
    this.appManager = new AppManagerProvider2(appComponent);
    // This assignment comes last because it reads every provider field set above; moving it
    // earlier would pass null providers to the presenter factory.
    this.presenter = DoubleCheck.provider(com.belvitec.godTurtle.idea.mvp.presenter.FeedBackPresenterFactory.create(presenterModel, viewModule, errorHandler, application, imageLoader, appManager));
  }

  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    // The first presenter.get() builds the whole chain: model, OrderModel2, view and presenter.
    ActivityPresenterInjector.bindPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(FeedBackActivity activity) {
    injectFeedBackActivity(activity);
  }
}
