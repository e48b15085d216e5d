/*
 * Builds the presenter graph for TCPFragment and binds it through FragmentPresenterInjector.
 * TCPModel comes from the repository manager, Gson and Application providers. The module turns it
 * into the AppUpdateModel contract and supplies the AdvertisingView. The presenter combines these
 * with the error handler, image loader and app manager providers. Model, contract, view and
 * presenter are created once per component.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.TCPPresenter2;
import com.belvitec.godTurtle.idea.di.factory.TcpContractFactory;
import com.belvitec.godTurtle.idea.di.factory.TcpViewFactory;
import com.belvitec.godTurtle.idea.mvp.FragmentPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.AppUpdateModel;
import com.belvitec.godTurtle.idea.mvp.contract.AdvertisingView;
import com.belvitec.godTurtle.idea.mvp.model.TCPModel;
import com.belvitec.godTurtle.idea.mvp.model.TCPModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.TCPPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.TCPPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.TCPFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TcpComponent implements TCPFragmentInjector {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<TCPModel> tcpModelProvider;

  private javax.inject.Provider<AppUpdateModel> tcpContractProvider;

  private javax.inject.Provider<AdvertisingView> tcpViewProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<TCPPresenter> tcpPresenterProvider;

  TcpComponent(TCPPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static TcpComponentBuilder builder() {
    return new TcpComponentBuilder();
  }

  /**
   * Order is required: each factory receives the provider fields' values at that moment, so inputs
   * assigned later would arrive as null.
   */
  private void initialize(final TCPPresenter2 module, final com.jess.arms.di.component.AppComponent appComponent){
    // TcpRepositoryManagerProvider and TcpRxErrorHandlerProvider ask appComponent on each get()
    // and throw NullPointerException on a null result.
    this.repositoryManagerProvider = new TcpRepositoryManagerProvider(appComponent);
    this.gsonProvider = new QuaternaryGsonProvider(appComponent);
    this.applicationProvider = new ApplicationProviderA(appComponent);
    // DoubleCheck.provider creates the TCPModel on the first get() and returns that instance
    // afterwards.
    this.tcpModelProvider = dagger.internal.DoubleCheck.provider(TCPModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.tcpContractProvider = dagger.internal.DoubleCheck.provider(TcpContractFactory.provide(module, tcpModelProvider));
    this.tcpViewProvider = dagger.internal.DoubleCheck.provider(TcpViewFactory.create(module));
    this.rxErrorHandlerProvider = new TcpRxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderFactory2(appComponent);
    // FirstComponentAppManagerProvider is reused here; it delegates every get() to
    // appComponent.appManager().
    this.appManagerProvider = new FirstComponentAppManagerProvider(appComponent);
    this.tcpPresenterProvider = dagger.internal.DoubleCheck.provider(TCPPresenterFactory.create(tcpContractProvider, tcpViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private TCPFragment injectTcpFragment(TCPFragment instance) {
    // Because the presenter is memoized, every fragment injected through one TcpComponent shares a
    // single TCPPresenter.
    FragmentPresenterInjector.bindPresenter(instance, tcpPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TCPFragment fragment) {
    injectTcpFragment(fragment);
  }
}
