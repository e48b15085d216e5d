/*
 * Builds the object graph for the help feedback detail screen and injects its presenter into
 * HelpFankuiDetailActivity. initialize runs once from the constructor and wraps AppComponent
 * services in providers. The repository manager, Gson and Application go into the
 * HelpFankuiDetailModel factory. The HelpFankuiDetailPresenter2 module turns that model into a
 * ChannelModel, and SearchFactory takes the same module to supply the PaymentView. These, along
 * with the error handler, image loader, application and app manager, feed the
 * HelpFankuiDetailPresenter factory.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.HelpFankuiDetailPresenter2;
import com.belvitec.godTurtle.idea.di.factory.HelpFankuiDetailPresenterFactory;
import com.belvitec.godTurtle.idea.di.factory.SearchFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.ChannelModel;
import com.belvitec.godTurtle.idea.mvp.contract.PaymentView;
import com.belvitec.godTurtle.idea.mvp.model.HelpFankuiDetailModel;
import com.belvitec.godTurtle.idea.mvp.model.HelpFankuiDetailModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.HelpFankuiDetailPresenter;
import com.belvitec.godTurtle.idea.mvp.ui.activity.HelpFankuiDetailActivity;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHelpFankuiDetailComponent implements HelpFankuiDetailInjector {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<com.google.gson.Gson> gson;

  private Provider<Application> application;

  private Provider<HelpFankuiDetailModel> model;

  private Provider<ChannelModel> presenterModel;

  private Provider<PaymentView> viewModule;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<com.jess.arms.integration.AppManager> appManager;

  /**
   * A DoubleCheck provider, so every inject on this component instance binds the same
   * HelpFankuiDetailPresenter, which is created on first use.
   */
  private Provider<HelpFankuiDetailPresenter> presenter;

  /**
   * Package-private; instances come through builder(), and the arguments are kept only inside the
   * providers that initialize creates.
   */
  DaggerHelpFankuiDetailComponent(HelpFankuiDetailPresenter2 helpFankuiDetailPresenter2, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(helpFankuiDetailPresenter2, appComponent);
  }

  public static SecondaryComponentBuilder builder() {
    return new SecondaryComponentBuilder();
  }

  private void initialize(final HelpFankuiDetailPresenter2 helpFankuiDetailPresenter2,
                          final com.jess.arms.di.component.AppComponent appComponent) {
    this.repositoryManager = new RepositoryManagerProviderB2(appComponent);
    this.gson = new GsonFactory4(appComponent);
    this.application = new ApplicationFactory2(appComponent);
    // The model is memoized per component instance, so the ChannelModel and presenter built from
    // it share one HelpFankuiDetailModel.
    this.model = DoubleCheck.provider(HelpFankuiDetailModel_Factory.create(repositoryManager, gson, application));
    // This depends on model being assigned already; with the two lines swapped, a null provider
    // reaches the module factory.
    this.presenterModel = DoubleCheck.provider(HelpFankuiDetailPresenterFactory.provideHelpFankuiDetailPresenter(helpFankuiDetailPresenter2, model));
    this.viewModule = DoubleCheck.provider(SearchFactory.create(helpFankuiDetailPresenter2));
    this.errorHandler = new RxErrorHandlerProvider22(appComponent);
    this.imageLoader = new ImageLoaderProviderB(appComponent);
    this.appManager = new AppManagerProvider4(appComponent);
    // This line must stay last in initialize, since it reads all six provider fields assigned
    // above.
    this.presenter = DoubleCheck.provider(com.belvitec.godTurtle.idea.mvp.presenter.HelpFankuiDetailPresenterFactory.create(presenterModel, viewModule, errorHandler, application, imageLoader, appManager));
  }

  private HelpFankuiDetailActivity injectHelpFankuiDetailActivity(HelpFankuiDetailActivity instance) {
    // presenter.get() triggers lazy construction of the model, ChannelModel, view and presenter
    // the first time it is called, and returns the cached presenter afterwards.
    ActivityPresenterInjector.bindPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(HelpFankuiDetailActivity activity) {
    injectHelpFankuiDetailActivity(activity);
  }
}
