package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.module.SelectModelFactory;
import com.belvitec.godTurtle.idea.di.factory.SelectModelPresenter2;
import com.belvitec.godTurtle.idea.di.module.SelectModelViewFactory;
import com.belvitec.godTurtle.idea.mvp.BaseActivity_MembersInjector;
import com.belvitec.godTurtle.idea.mvp.contract.PackageModel;
import com.belvitec.godTurtle.idea.mvp.contract.PackageView;
import com.belvitec.godTurtle.idea.mvp.model.SelectModelModel;
import com.belvitec.godTurtle.idea.mvp.model.SelectModelModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.SelectModelPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.SelectModelPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.SelectModelActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds SelectModelActivity's presenter from the SelectModelPresenter2 module and the app
 * component. The provider fields are set only in initialize().
 */
public final class SelectModelComponent implements SelectModelActivityInjector {
  private f.a.a<com.jess.arms.integration.l> appManagerProvider;
  private f.a.a<com.google.gson.k> gsonProvider;
  private f.a.a<Application> applicationProvider;
  private f.a.a<SelectModelModel> modelProvider;
  private f.a.a<PackageModel> contractProvider;
  private f.a.a<PackageView> serviceProvider;
  private f.a.a<RxErrorHandler> errorHandlerProvider;
  private f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;
  private f.a.a<com.jess.arms.integration.g_2> integrationProvider;
  private f.a.a<SelectModelPresenter> presenterProvider;

  /**
   * Package-private, so callers go through builder(). All providers exist once this constructor
   * returns.
   */
  SelectModelComponent(SelectModelPresenter2 selectModelPresenter2Param,
      com.jess.arms.a.a.b appComponentParam) {

    initialize(selectModelPresenter2Param, appComponentParam);
  }

  public static SelectModelComponentBuilder builder() {
    return new SelectModelComponentBuilder();
  }

  private void initialize(
      final SelectModelPresenter2 selectModelPresenter2Param,
      final com.jess.arms.a.a.b appComponentParam) {

    this.appManagerProvider = new SelectModelAppManagerProvider(appComponentParam);
    this.gsonProvider = new SelectModelGsonProvider(appComponentParam);
    this.applicationProvider = new SelectModelApplicationProvider(appComponentParam);

    // Reads the three app-level provider fields assigned just above. Reordering would hand nulls
    // to the model factory.
    this.modelProvider =
        e.c.a.b(SelectModelModel_Factory.create(
            appManagerProvider, gsonProvider, applicationProvider));

    // Takes modelProvider, which therefore must be assigned first. serviceProvider comes from the
    // module alone.
    this.contractProvider =
        e.c.a.b(SelectModelFactory
            .provideSelectModel(selectModelPresenter2Param, modelProvider));

    this.serviceProvider =
        e.c.a.b(SelectModelViewFactory.create(selectModelPresenter2Param));

    this.errorHandlerProvider = new SelectModelRxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new SelectModelImageLoaderProvider(appComponentParam);

    this.integrationProvider = new SelectModelIntegrationProvider(appComponentParam);

    // Assigned last because it consumes six earlier fields. Each must be non-null when this line
    // runs.
    this.presenterProvider =
        e.c.a.b(
            SelectModelPresenterFactory.create(
                contractProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                integrationProvider));
  }

  private SelectModelActivity injectActivity(SelectModelActivity instance) {
    // Sets only the presenter member. The instance is returned as passed.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SelectModelActivity activity) {
    injectActivity(activity);
  }
}
