/*
 * Wires the objects that give a ConFeedBackActivity its ConFeedBackPresenter. The constructor
 * calls initialize() once, which builds providers in dependency order: services read from the
 * AppComponent, then the ConFeedBackModel, then the contract and view built from the module
 * object, and last the presenter taking six providers. DoubleCheck wraps model, contract, view and
 * presenter, so each is created at most once per component instance. inject() delegates to a
 * private helper that binds the cached presenter to the activity.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.ConFeedBackContractFactory;
import com.belvitec.godTurtle.idea.di.factory.ConFeedBackPresenter2;
import com.belvitec.godTurtle.idea.di.factory.ConFeedBackViewFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.ConnectView;
import com.belvitec.godTurtle.idea.mvp.contract.UploadDataModel;
import com.belvitec.godTurtle.idea.mvp.model.ConFeedBackModel;
import com.belvitec.godTurtle.idea.mvp.model.ConFeedBackModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.ConFeedBackPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.ConFeedBackPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ConFeedBackActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConFeedBackComponentImpl implements ConFeedBackActivityComponent {
  /**
   * Each provider field is set once in initialize() and read afterwards; none is reassigned.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<ConFeedBackModel> conFeedBackModelProvider;

  private javax.inject.Provider<UploadDataModel> conFeedBackContractProvider;

  private javax.inject.Provider<ConnectView> conFeedBackViewProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appLifecyclesProvider;

  private javax.inject.Provider<ConFeedBackPresenter> conFeedBackPresenterProvider;

  ConFeedBackComponentImpl(
      ConFeedBackPresenter2 conFeedBackModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    // Construction does all wiring, so no separate setup call is needed before inject().
    initialize(conFeedBackModuleParam, appComponentParam);
  }

  public static ConFeedBackComponentBuilder builder() {
    return new ConFeedBackComponentBuilder();
  }

  private void initialize(
      final ConFeedBackPresenter2 conFeedBackModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    // These three must exist before the model factory below, which reads the fields at that
    // moment; moving them later would hand it null.
    this.appManagerProvider = new ConFeedBackAppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider6(appComponentParam);
    this.applicationProvider = new ConFeedBackApplicationProvider(appComponentParam);
    // DoubleCheck caches the first ConFeedBackModel, so the contract built from this provider
    // shares one model per component.
    this.conFeedBackModelProvider =  dagger.internal.DoubleCheck.provider(ConFeedBackModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.conFeedBackContractProvider =
        dagger.internal.DoubleCheck.provider(ConFeedBackContractFactory.provideConFeedBack(conFeedBackModuleParam, conFeedBackModelProvider));
    // The view comes from the module object alone, with no model dependency.
    this.conFeedBackViewProvider = dagger.internal.DoubleCheck.provider(ConFeedBackViewFactory.create(conFeedBackModuleParam));
    // BindingPhoneErrorHandlerProvider's get() returns appComponent.rxErrorHandler(), the same call
    // ConFeedBackErrorHandlerProvider makes.
    this.errorHandlerProvider = new BindingPhoneErrorHandlerProvider(appComponentParam);
    // The image loader and app-lifecycle providers are built only from the app component, like the
    // other service providers.
    this.imageLoaderProvider = new ConFeedBackImageLoaderProvider(appComponentParam);
    this.appLifecyclesProvider = new AppManagerProvider5(appComponentParam);
    // The presenter factory takes contract, view, error handler, application, image loader and
    // app-lifecycle providers in that order; DoubleCheck makes every inject() on this component
    // reuse one presenter.
    this.conFeedBackPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ConFeedBackPresenterFactory.create(
                conFeedBackContractProvider,
                conFeedBackViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appLifecyclesProvider));
  }

  private ConFeedBackActivity injectConFeedBackActivity(ConFeedBackActivity instance) {
    // The presenter is created lazily on the first get() here, not during construction.
    ActivityPresenterInjector.bindPresenter(instance, conFeedBackPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ConFeedBackActivity activity) {
    // The helper's return value is discarded; the effect is the presenter bound to the activity.
    injectConFeedBackActivity(activity);
  }
}
