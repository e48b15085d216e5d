/*
 * Builds the dependency graph for the confirm-order screen and binds its presenter into a
 * ConfirmOrderActivity. The constructor calls initialize once. That method wraps six app component
 * accessors in per-call providers. On top of them it layers memoizing DoubleCheck providers for
 * the model, for the contract and view taken from the ConfirmOrderPresenter2 module, and for the
 * presenter. No presenter is created until inject() asks presenterProvider for one.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.ConfirmOrderFactory;
import com.belvitec.godTurtle.idea.di.factory.ConfirmOrderPresenter2;
import com.belvitec.godTurtle.idea.di.factory.ConfirmOrderViewFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.PayModel;
import com.belvitec.godTurtle.idea.mvp.contract.PayResultView;
import com.belvitec.godTurtle.idea.mvp.model.ConfirmOrderModel;
import com.belvitec.godTurtle.idea.mvp.model.ConfirmOrderModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.ConfirmOrderPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.ConfirmOrderPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ConfirmOrderActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmOrderComponent implements ConfirmOrderActivityComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  private javax.inject.Provider<ConfirmOrderModel> modelProvider;
  private javax.inject.Provider<PayModel> contractProvider;
  private javax.inject.Provider<PayResultView> serviceProvider;
  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> integrationProvider;
  private javax.inject.Provider<ConfirmOrderPresenter> presenterProvider;

  ConfirmOrderComponent(ConfirmOrderPresenter2 confirmOrderPresenter2Param,
      com.jess.arms.di.component.AppComponent appComponentParam) {

    initialize(confirmOrderPresenter2Param, appComponentParam);
  }

  public static ComponentBuilderD builder() {
    return new ComponentBuilderD();
  }

  private void initialize(
      final ConfirmOrderPresenter2 confirmOrderPresenter2Param,
      final com.jess.arms.di.component.AppComponent appComponentParam) {

    // Providers are assigned in dependency order. Each factory below captures the Provider
    // references it is handed, so moving a factory above a provider it takes would give it null.
    this.appManagerProvider = new RepositoryManagerProviderB2(appComponentParam);
    this.gsonProvider = new GsonProvider4(appComponentParam);
    this.applicationProvider = new ApplicationProvider7(appComponentParam);

    // DoubleCheck memoizes, so this component builds at most one ConfirmOrderModel and shares it
    // with everything that draws from modelProvider.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(ConfirmOrderModel_Factory.create(
            appManagerProvider, gsonProvider, applicationProvider));

    this.contractProvider =
        dagger.internal.DoubleCheck.provider(
            ConfirmOrderFactory.provideConfirmOrder(confirmOrderPresenter2Param, modelProvider));

    // The view is also memoized, so the contract and the presenter share one instance per
    // component.
    this.serviceProvider =
        dagger.internal.DoubleCheck.provider(ConfirmOrderViewFactory.create(confirmOrderPresenter2Param));

    this.errorHandlerProvider = new RxErrorHandlerProviderC2(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProviderB(appComponentParam);

    this.integrationProvider = new IntegrationProvider3(appComponentParam);

    // The presenter is memoized too, so calling inject() more than once on the same component
    // binds the same presenter instance each time.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            ConfirmOrderPresenterFactory.create(
                contractProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                integrationProvider));
  }

  private ConfirmOrderActivity injectActivity(ConfirmOrderActivity instance) {
    // The first get() creates the presenter through its factory, and later calls return the cached
    // instance.
    ActivityPresenterInjector.bindPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ConfirmOrderActivity activity) {
    // The activity returned by injectActivity is not needed here and is dropped.
    injectActivity(activity);
  }
}
