package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.module.ConFeedBackContractFactory;
import com.belvitec.godTurtle.idea.di.factory.ConFeedBackPresenter2;
import com.belvitec.godTurtle.idea.di.module.ConFeedBackViewFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.ConnectView;
import com.belvitec.godTurtle.idea.mvp.contract.UploadDataModel;
import com.belvitec.godTurtle.idea.mvp.model.ConFeedBackModel;
import com.belvitec.godTurtle.idea.mvp.model.ConFeedBackModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.ConFeedBackPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.ConFeedBackPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.ConFeedBackActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the ConFeedBackActivity provider graph once per instance from its module and the app
 * component.
 */
public final class ConFeedBackComponentImpl implements ConFeedBackActivityComponent {
  private f.a.a<com.jess.arms.integration.l> appManagerProvider;

  private f.a.a<com.google.gson.k> gsonProvider;

  private f.a.a<Application> applicationProvider;

  private f.a.a<ConFeedBackModel> conFeedBackModelProvider;

  private f.a.a<UploadDataModel> conFeedBackContractProvider;

  private f.a.a<ConnectView> conFeedBackViewProvider;

  private f.a.a<RxErrorHandler> errorHandlerProvider;

  private f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;

  private f.a.a<com.jess.arms.integration.g_2> appLifecyclesProvider;

  private f.a.a<ConFeedBackPresenter> conFeedBackPresenterProvider;

  ConFeedBackComponentImpl(
      ConFeedBackPresenter2 conFeedBackModuleParam, com.jess.arms.a.a.b appComponentParam) {

    // Providers are all assigned here, so inject() can be called as soon as construction ends.
    initialize(conFeedBackModuleParam, appComponentParam);
  }

  public static TcpComponentBuilder builder() {
    return new TcpComponentBuilder();
  }

  private void initialize(
      final ConFeedBackPresenter2 conFeedBackModuleParam, final com.jess.arms.a.a.b appComponentParam) {
    // Keep this order: each factory below reads provider fields at call time, and one not yet
    // assigned would be null.
    this.appManagerProvider = new ConFeedBackComponentAppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider6(appComponentParam);
    this.applicationProvider = new ConFeedBackComponentApplicationProvider(appComponentParam);
    // The model takes the three providers just set; applicationProvider is also handed to the
    // presenter.
    this.conFeedBackModelProvider =  e.c.a.b(ConFeedBackModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.conFeedBackContractProvider =
        e.c.a.b(ConFeedBackContractFactory.provideConFeedBack(conFeedBackModuleParam, conFeedBackModelProvider));
    // conFeedBackModuleParam feeds both the contract provider above and this view provider.
    this.conFeedBackViewProvider = e.c.a.b(ConFeedBackViewFactory.create(conFeedBackModuleParam));
    // BindingPhoneErrorHandlerProvider's get() returns appComponent.c(), the same call
    // ConFeedBackErrorHandlerProvider makes.
    this.errorHandlerProvider = new BindingPhoneErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ConFeedBackComponentImageLoaderProvider(appComponentParam);
    this.appLifecyclesProvider = new AppManagerProvider5(appComponentParam);
    this.conFeedBackPresenterProvider =
        e.c.a.b(
            ConFeedBackPresenterFactory.create(
                conFeedBackContractProvider,
                conFeedBackViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appLifecyclesProvider));
  }

  private ConFeedBackActivity injectConFeedBackActivity(ConFeedBackActivity instance) {
    // Binds a presenter, taken from the provider on each call, to the given activity.
    ActivityPresenterInjector.bindPresenter(instance, conFeedBackPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ConFeedBackActivity activity) {
    injectConFeedBackActivity(activity);
  }
}
