package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.module.ConfirmOrderFactory;
import com.belvitec.godTurtle.idea.di.factory.ConfirmOrderPresenter2;
import com.belvitec.godTurtle.idea.di.module.ConfirmOrderViewFactory;
import com.belvitec.godTurtle.idea.mvp.BaseActivity_MembersInjector;
import com.belvitec.godTurtle.idea.mvp.contract.PayModel;
import com.belvitec.godTurtle.idea.mvp.contract.PayResultView;
import com.belvitec.godTurtle.idea.mvp.model.ConfirmOrderModel;
import com.belvitec.godTurtle.idea.mvp.model.ConfirmOrderModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.ConfirmOrderPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.ConfirmOrderPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ConfirmOrderActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ConfirmOrderActivity's presenter from the ConfirmOrderPresenter2 module and the app
 * component. Each provider field is assigned once, in initialize().
 */
public final class ConfirmOrderComponent implements ConfirmOrderActivityComponent {
  private f.a.a<com.jess.arms.integration.l> appManagerProvider;
  private f.a.a<com.google.gson.k> gsonProvider;
  private f.a.a<Application> applicationProvider;
  private f.a.a<ConfirmOrderModel> modelProvider;
  private f.a.a<PayModel> contractProvider;
  private f.a.a<PayResultView> serviceProvider;
  private f.a.a<RxErrorHandler> errorHandlerProvider;
  private f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;
  private f.a.a<com.jess.arms.integration.g_2> integrationProvider;
  private f.a.a<ConfirmOrderPresenter> presenterProvider;

  /**
   * Package-private, so instances come from builder(). All wiring is done here, before inject can
   * be called.
   */
  ConfirmOrderComponent(ConfirmOrderPresenter2 confirmOrderPresenter2Param,
      com.jess.arms.a.a.b appComponentParam) {

    initialize(confirmOrderPresenter2Param, appComponentParam);
  }

  public static ConfirmOrderComponentBuilder builder() {
    return new ConfirmOrderComponentBuilder();
  }

  private void initialize(
      final ConfirmOrderPresenter2 confirmOrderPresenter2Param,
      final com.jess.arms.a.a.b appComponentParam) {

    this.appManagerProvider = new ConfirmOrderAppManagerProvider(appComponentParam);
    this.gsonProvider = new ConfirmOrderGsonProvider(appComponentParam);
    this.applicationProvider = new ConfirmOrderApplicationProvider(appComponentParam);

    // The three app-level providers above must already be assigned, because their current field
    // values are passed in. Moving this earlier would pass nulls.
    this.modelProvider =
        e.c.a.b(ConfirmOrderModel_Factory.create(
            appManagerProvider, gsonProvider, applicationProvider));

    // The module is combined with modelProvider here, so modelProvider has to be assigned before
    // this line.
    this.contractProvider =
        e.c.a.b(
            ConfirmOrderFactory.provideConfirmOrder(confirmOrderPresenter2Param, modelProvider));

    this.serviceProvider =
        e.c.a.b(ConfirmOrderViewFactory.create(confirmOrderPresenter2Param));

    this.errorHandlerProvider = new ConfirmOrderRxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ConfirmOrderImageLoaderProvider(appComponentParam);

    this.integrationProvider = new ConfirmOrderIntegrationProvider(appComponentParam);

    // Assigned last because it reads six provider fields. Any field still null at this point would
    // reach the presenter factory as null.
    this.presenterProvider =
        e.c.a.b(
            ConfirmOrderPresenterFactory.create(
                contractProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                integrationProvider));
  }

  private ConfirmOrderActivity injectActivity(ConfirmOrderActivity instance) {
    // Only the presenter member is set. The same instance is returned.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ConfirmOrderActivity activity) {
    injectActivity(activity);
  }
}
