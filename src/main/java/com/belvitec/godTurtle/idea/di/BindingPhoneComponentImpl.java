package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.BindingPhoneFactory;
import com.belvitec.godTurtle.idea.di.factory.BindingPhonePresenter2;
import com.belvitec.godTurtle.idea.di.factory.HomeFactory2;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.AdvertDataModel;
import com.belvitec.godTurtle.idea.mvp.contract.HelpView;
import com.belvitec.godTurtle.idea.mvp.model.BindingPhoneModel;
import com.belvitec.godTurtle.idea.mvp.model.BindingPhoneModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.BindingPhonePresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.BindingPhonePresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.BindingPhoneActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Per-instance provider graph for BindingPhoneActivity, built once in the constructor from the
 * module and the app component.
 */
public final class BindingPhoneComponentImpl
    implements BindingPhoneActivityInjector {
  private f.a.a<com.jess.arms.integration.l> appManagerProvider;

  private f.a.a<com.google.gson.k> gsonProvider;

  private f.a.a<Application> applicationProvider;

  private f.a.a<BindingPhoneModel> bindingPhoneModelProvider;

  private f.a.a<AdvertDataModel> bindingPhoneContractProvider;

  private f.a.a<HelpView> bindingPhoneViewProvider;

  private f.a.a<RxErrorHandler> errorHandlerProvider;

  private f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;

  private f.a.a<com.jess.arms.integration.g_2> appLifecyclesProvider;

  private f.a.a<BindingPhonePresenter> bindingPhonePresenterProvider;

  BindingPhoneComponentImpl(
      BindingPhonePresenter2 bindingPhoneModuleParam, com.jess.arms.a.a.b appComponentParam) {

    // All provider fields are set before the constructor returns, so inject() is usable straight
    // away.
    initialize(bindingPhoneModuleParam, appComponentParam);
  }

  public static ProtocolComponentBuilder builder() {
    return new ProtocolComponentBuilder();
  }

  @Override
  public void inject(BindingPhoneActivity activity) {
    // The public inject() only delegates; the private helper returns the same instance it binds.
    injectBindingPhoneActivity(activity);
  }

  private void initialize(
      final BindingPhonePresenter2 bindingPhoneModuleParam, final com.jess.arms.a.a.b appComponentParam) {
    // Assignment order is required: later factories read these fields when called, and an
    // unassigned one would be passed as null.
    this.appManagerProvider = new BindingPhoneComponentAppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider32(appComponentParam);
    this.applicationProvider = new ApplicationProvider32(appComponentParam);
    // The model depends on the three app-component providers just set; applicationProvider is
    // reused by the presenter.
    this.bindingPhoneModelProvider =  e.c.a.b(BindingPhoneModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.bindingPhoneContractProvider =
        e.c.a.b(BindingPhoneFactory.provide(bindingPhoneModuleParam, bindingPhoneModelProvider));
    // bindingPhoneModuleParam is used for both the contract provider above and this view provider.
    this.bindingPhoneViewProvider = e.c.a.b(HomeFactory2.create(bindingPhoneModuleParam));
    this.errorHandlerProvider = new BindingPhoneComponentErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ErrorHandlerFactoryProvider4(appComponentParam);
    this.appLifecyclesProvider = new BindingPhoneComponentAppLifecyclesProvider(appComponentParam);
    this.bindingPhonePresenterProvider =
        e.c.a.b(
            BindingPhonePresenterFactory.create(
                bindingPhoneContractProvider,
                bindingPhoneViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appLifecyclesProvider));
  }

  private BindingPhoneActivity injectBindingPhoneActivity(BindingPhoneActivity instance) {
    ActivityPresenterInjector.bindPresenter(instance, bindingPhonePresenterProvider.get());
    return instance;
  }
}
