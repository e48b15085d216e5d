package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.CommentFactory;
import com.belvitec.godTurtle.idea.di.factory.StoreFactory;
import com.belvitec.godTurtle.idea.di.factory.StorePresenter2;
import com.belvitec.godTurtle.idea.mvp.BaseFragment_MembersInjector;
import com.belvitec.godTurtle.idea.mvp.contract.ProductModel;
import com.belvitec.godTurtle.idea.mvp.contract.ProductView;
import com.belvitec.godTurtle.idea.mvp.model.StoreModel;
import com.belvitec.godTurtle.idea.mvp.model.StoreModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.StorePresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.StorePresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.StoreFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires StoreFragment's presenter from the StorePresenter2 module and the app component. Each
 * provider is assigned once, in initialize().
 */
public final class StoreComponent implements StoreFragmentInjector {
  private f.a.a<com.jess.arms.integration.l> appManagerProvider;
  private f.a.a<com.google.gson.k> gsonProvider;
  private f.a.a<Application> applicationProvider;
  private f.a.a<StoreModel> modelProvider;
  private f.a.a<ProductModel> contractProvider;
  private f.a.a<ProductView> serviceProvider;
  private f.a.a<RxErrorHandler> errorHandlerProvider;
  private f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;
  private f.a.a<com.jess.arms.integration.g_2> integrationProvider;
  private f.a.a<StorePresenter> presenterProvider;

  /**
   * Package-private, so instances come from builder(). All providers exist once this returns.
   */
  StoreComponent(StorePresenter2 storePresenter2Param,
      com.jess.arms.a.a.b appComponentParam) {

    initialize(storePresenter2Param, appComponentParam);
  }

  public static StoreComponentBuilder builder() {
    return new StoreComponentBuilder();
  }

  private void initialize(
      final StorePresenter2 storePresenter2Param,
      final com.jess.arms.a.a.b appComponentParam) {

    this.appManagerProvider = new StoreAppManagerProvider(appComponentParam);
    this.gsonProvider = new StoreGsonProvider(appComponentParam);
    this.applicationProvider = new StoreApplicationProvider(appComponentParam);

    // Captures the three app-level provider fields assigned just above. Reordering would pass
    // nulls.
    this.modelProvider =
        e.c.a.b(
            StoreModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));

    // Needs modelProvider to be assigned before this line.
    this.contractProvider =
        e.c.a.b(StoreFactory.provideStore(storePresenter2Param, modelProvider));

    this.serviceProvider =
        e.c.a.b(CommentFactory.create(storePresenter2Param));

    this.errorHandlerProvider = new StoreRxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new StoreImageLoaderProvider(appComponentParam);

    this.integrationProvider = new StoreIntegrationProvider(appComponentParam);

    // Assigned last because it reads six earlier fields. Each must already be non-null.
    this.presenterProvider =
        e.c.a.b(
            StorePresenterFactory.create(
                contractProvider,
                serviceProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                integrationProvider));
  }

  private StoreFragment injectFragment(StoreFragment instance) {
    // Fragments go through BaseFragment_MembersInjector, not the activity injector. Only the
    // presenter member is set.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StoreFragment fragment) {
    injectFragment(fragment);
  }
}
