/*
 * Wires the objects that give a BindingPhoneActivity its BindingPhonePresenter. The constructor
 * runs initialize() once, which builds providers bottom-up: services pulled from the AppComponent,
 * then the model, then the contract and view from the module object, and last the presenter fed by
 * all of them. Model, contract, view and presenter are wrapped by DoubleCheck, so each is made
 * once per component instance and then shared. inject() hands that cached presenter to the
 * activity.
 */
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

public final class BindingPhoneComponentImpl
    implements BindingPhoneActivityInjector {
  /**
   * Every provider field is written once in initialize() and only read afterwards.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<BindingPhoneModel> bindingPhoneModelProvider;

  private javax.inject.Provider<AdvertDataModel> bindingPhoneContractProvider;

  private javax.inject.Provider<HelpView> bindingPhoneViewProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appLifecyclesProvider;

  private javax.inject.Provider<BindingPhonePresenter> bindingPhonePresenterProvider;

  BindingPhoneComponentImpl(
      BindingPhonePresenter2 bindingPhoneModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    // All wiring happens here, so a component is usable as soon as construction returns.
    initialize(bindingPhoneModuleParam, appComponentParam);
  }

  public static BindingPhoneComponentBuilder builder() {
    return new BindingPhoneComponentBuilder();
  }

  @Override
  public void inject(BindingPhoneActivity activity) {
    injectBindingPhoneActivity(activity);
  }

  private void initialize(
      final BindingPhonePresenter2 bindingPhoneModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    // These three providers are each built from the app component alone; they must be assigned
    // before the model factory below reads the fields, or it would receive null.
    this.appManagerProvider = new RepositoryManagerProviderB(appComponentParam);
    this.gsonProvider = new GsonProvider32(appComponentParam);
    this.applicationProvider = new ApplicationProvider32(appComponentParam);
    // DoubleCheck keeps the first BindingPhoneModel it gets, so the contract provider and anything
    // else sharing it see one model per component.
    this.bindingPhoneModelProvider =  dagger.internal.DoubleCheck.provider(BindingPhoneModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.bindingPhoneContractProvider =
        dagger.internal.DoubleCheck.provider(BindingPhoneFactory.provide(bindingPhoneModuleParam, bindingPhoneModelProvider));
    // The view provider depends only on the module object, not on the model.
    this.bindingPhoneViewProvider = dagger.internal.DoubleCheck.provider(HomeFactory2.create(bindingPhoneModuleParam));
    this.errorHandlerProvider = new RxErrorHandlerProviderC(appComponentParam);
    this.imageLoaderProvider = new ErrorHandlerFactoryProvider4(appComponentParam);
    this.appLifecyclesProvider = new BindingPhoneAppLifecyclesProvider(appComponentParam);
    // The six providers go in the order BindingPhonePresenterFactory.create takes them;
    // applicationProvider is the same instance the model factory got.
    this.bindingPhonePresenterProvider =
        dagger.internal.DoubleCheck.provider(
            BindingPhonePresenterFactory.create(
                bindingPhoneContractProvider,
                bindingPhoneViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appLifecyclesProvider));
  }

  private BindingPhoneActivity injectBindingPhoneActivity(BindingPhoneActivity instance) {
    // DoubleCheck defers creation, so the presenter is first built on this get(), not in the
    // constructor; each later inject() binds that same instance.
    ActivityPresenterInjector.bindPresenter(instance, bindingPhonePresenterProvider.get());
    return instance;
  }
}
