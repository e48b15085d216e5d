/*
 * Wires the objects that give an OrderActivity its OrderPresenter. The constructor runs
 * initialize() once, which builds providers in dependency order: services from the AppComponent,
 * the OrderModel, then the OrderDetailModel contract and OrderDetailView from the module object,
 * and finally the presenter. DoubleCheck wraps model, contract, view and presenter so each is made
 * at most once per component instance. inject() binds that cached presenter to the activity.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.AccountFactory2;
import com.belvitec.godTurtle.idea.di.factory.OrderFactory;
import com.belvitec.godTurtle.idea.di.factory.OrderPresenter2;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.OrderDetailView;
import com.belvitec.godTurtle.idea.mvp.model.OrderModel;
import com.belvitec.godTurtle.idea.mvp.model.OrderModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.OrderPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.OrderPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.OrderActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderComponentImpl implements OrderActivityComponent {
  /**
   * Every provider field is written once in initialize() and read afterwards.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<OrderModel> orderModelProvider;

  private javax.inject.Provider<com.belvitec.godTurtle.idea.mvp.contract.OrderDetailModel> orderContractProvider;

  private javax.inject.Provider<OrderDetailView> orderViewProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appLifecyclesProvider;

  private javax.inject.Provider<OrderPresenter> orderPresenterProvider;

  OrderComponentImpl(OrderPresenter2 orderModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    // Construction performs all wiring; no other setup call is required.
    initialize(orderModuleParam, appComponentParam);
  }

  public static OrderComponentBuilder builder() {
    return new OrderComponentBuilder();
  }

  private void initialize(final OrderPresenter2 orderModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    // These three must be assigned before the model factory below reads the fields, or it would
    // receive null.
    this.appManagerProvider = new RepositoryManagerProviderD(appComponentParam);
    this.gsonProvider = new GsonProvider42(appComponentParam);
    this.applicationProvider = new ApplicationProvider22(appComponentParam);
    // DoubleCheck caches the first OrderModel, so the contract built from it shares one model per
    // component.
    this.orderModelProvider =  dagger.internal.DoubleCheck.provider(OrderModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.orderContractProvider =  dagger.internal.DoubleCheck.provider(OrderFactory.provide(orderModuleParam, orderModelProvider));
    // The view comes from the module object alone.
    this.orderViewProvider =  dagger.internal.DoubleCheck.provider(AccountFactory2.create(orderModuleParam));
    // MainErrorHandlerProvider's get() also returns appComponent.rxErrorHandler(), the same call
    // OrderErrorHandlerProvider makes.
    this.errorHandlerProvider = new MainErrorHandlerProvider(appComponentParam);
    // These two providers are built only from the app component.
    this.imageLoaderProvider = new ImageLoaderProvider6(appComponentParam);
    this.appLifecyclesProvider = new IntegrationProvider3(appComponentParam);
    // Arguments follow OrderPresenterFactory.create's order: contract, view, error handler,
    // application, image loader, app lifecycles.
    this.orderPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            OrderPresenterFactory.create(
                orderContractProvider,
                orderViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appLifecyclesProvider));
  }

  private OrderActivity injectOrderActivity(OrderActivity instance) {
    // The presenter is created lazily on this first get(); repeated inject() calls bind the same
    // instance.
    ActivityPresenterInjector.bindPresenter(instance, orderPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OrderActivity activity) {
    // The helper's return value is discarded.
    injectOrderActivity(activity);
  }
}
