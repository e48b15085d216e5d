/*
 * Builds the object graph for CustomerWebViewActivity. initialize() chains providers from the
 * AppComponent through the model, contract and view to a CustomerWebViewPresenter, and inject()
 * hands that presenter to the activity. The model, contract, view and presenter providers are
 * memoized per component instance, while the repository manager, Gson, Application, error handler,
 * image loader and app manager providers are built from appComponent. All wiring runs once, in the
 * constructor, so inject() only reads fields.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.CustomerWebViewContractFactory;
import com.belvitec.godTurtle.idea.di.factory.CustomerWebViewPresenter2;
import com.belvitec.godTurtle.idea.di.factory.CustomerWebViewViewFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.HomeView;
import com.belvitec.godTurtle.idea.mvp.contract.ServiceModel;
import com.belvitec.godTurtle.idea.mvp.model.CustomerWebViewModel;
import com.belvitec.godTurtle.idea.mvp.model.CustomerWebViewModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.CustomerWebViewPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.CustomerWebViewPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.CustomerWebViewActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerWebViewComponent implements CustomerWebViewActivityComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<CustomerWebViewModel> customerWebViewModelProvider;

  private javax.inject.Provider<ServiceModel> customerWebViewContractProvider;

  private javax.inject.Provider<HomeView> customerWebViewViewProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<CustomerWebViewPresenter> customerWebViewPresenterProvider;

  /**
   * Only code in this package can construct it; every provider field is assigned before the
   * constructor returns, so none is null when inject() runs.
   */
  CustomerWebViewComponent(CustomerWebViewPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static CustomerWebViewComponentBuilder builder() {
    return new CustomerWebViewComponentBuilder();
  }

  /**
   * Order matters because each factory call receives the provider fields' current values. The
   * repository manager, Gson and Application providers must be set before the model factory, and
   * the contract, view, error handler, image loader and app manager providers before the presenter
   * factory, or null would be passed in.
   */
  private void initialize(final CustomerWebViewPresenter2 module, final com.jess.arms.di.component.AppComponent appComponent){
    this.repositoryManagerProvider = new RepositoryManagerProviderC(appComponent);
    this.gsonProvider = new GsonProvider7(appComponent);
    this.applicationProvider = new ApplicationProviderA(appComponent);
    // DoubleCheck.provider makes the first get() build the model and every later get() on this
    // component return that same instance; the contract and view providers below behave the same
    // way.
    this.customerWebViewModelProvider = dagger.internal.DoubleCheck.provider(CustomerWebViewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.customerWebViewContractProvider = dagger.internal.DoubleCheck.provider(CustomerWebViewContractFactory.provide(module, customerWebViewModelProvider));
    this.customerWebViewViewProvider = dagger.internal.DoubleCheck.provider(CustomerWebViewViewFactory.create(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProviderD(appComponent);
    this.imageLoaderProvider = new ImageLoaderProviderB2(appComponent);
    this.appManagerProvider = new IntegrationProvider4(appComponent);
    // The same applicationProvider object feeds both the model factory and the presenter factory.
    this.customerWebViewPresenterProvider = dagger.internal.DoubleCheck.provider(CustomerWebViewPresenterFactory.create(customerWebViewContractProvider, customerWebViewViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private CustomerWebViewActivity injectCustomerWebView(CustomerWebViewActivity instance) {
    // The presenter provider is memoized, so injecting two activities through one component binds
    // one shared presenter to both.
    ActivityPresenterInjector.bindPresenter(instance, customerWebViewPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CustomerWebViewActivity activity) {
    injectCustomerWebView(activity);
  }
}
