package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.TCPModule;
import com.belvitec.godTurtle.idea.di.factory.TcpContractFactory;
import com.belvitec.godTurtle.idea.di.factory.TcpViewFactory;
import com.belvitec.godTurtle.idea.mvp.FragmentPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.TCPContractModel;
import com.belvitec.godTurtle.idea.mvp.contract.TCPContractView;
import com.belvitec.godTurtle.idea.mvp.model.TCPModel;
import com.belvitec.godTurtle.idea.mvp.model.TCPModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.TCPPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.TCPPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.TCPFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the presenter for TCPFragment. Unlike the activity components, it injects through
 * FragmentPresenterInjector.
 */
public final class TcpComponent implements TCPFragmentInjector {
  private f.a.a<com.jess.arms.integration.l> repositoryManagerProvider;

  private f.a.a<com.google.gson.k> gsonProvider;

  private f.a.a<TCPModel> tcpModelProvider;

  private f.a.a<TCPContractModel> tcpContractProvider;

  private f.a.a<TCPContractView> tcpViewProvider;

  private f.a.a<Application> applicationProvider;

  private f.a.a<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;

  private f.a.a<com.jess.arms.integration.g_2> appManagerProvider;

  private f.a.a<TCPPresenter> tcpPresenterProvider;

  /**
   * Providers are created only here and stay fixed for the instance's life.
   */
  TcpComponent(TCPModule module, com.jess.arms.a.a.b appComponent) {
    initialize(module, appComponent);
  }

  public static TcpComponentBuilder builder() {
    return new TcpComponentBuilder();
  }

  /**
   * Each provider must be assigned before a factory receives it, because the factory keeps the
   * value passed, not the field.
   */
  private void initialize(final TCPModule module, final com.jess.arms.a.a.b appComponent){
    this.repositoryManagerProvider = new TcpRepositoryManagerProvider(appComponent);
    this.gsonProvider = new TcpGsonProvider(appComponent);
    this.applicationProvider = new TcpApplicationProvider(appComponent);
    // Needs the three providers assigned above.
    this.tcpModelProvider = e.c.a.b(TCPModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.tcpContractProvider = e.c.a.b(TcpContractFactory.provide(module, tcpModelProvider));
    // Built from the module alone.
    this.tcpViewProvider = e.c.a.b(TcpViewFactory.create(module));
    // Used only by the presenter, so these must be assigned before it is wired.
    this.rxErrorHandlerProvider = new TcpRxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new TcpImageLoaderProvider(appComponent);
    this.appManagerProvider = new TcpAppManagerProvider(appComponent);
    this.tcpPresenterProvider = e.c.a.b(TCPPresenterFactory.create(tcpContractProvider, tcpViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private TCPFragment injectTcpFragment(TCPFragment instance) {
    // Each inject call fetches from the presenter provider again before assigning to the fragment.
    FragmentPresenterInjector.injectMPresenter(instance, tcpPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TCPFragment fragment) {
    injectTcpFragment(fragment);
  }
}
