package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.NetTestFactory;
import com.belvitec.godTurtle.idea.di.factory.NetTestPresenter2;
import com.belvitec.godTurtle.idea.di.factory.SessionFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.AdvertView;
import com.belvitec.godTurtle.idea.mvp.contract.CouponModel;
import com.belvitec.godTurtle.idea.mvp.model.NetTestModel;
import com.belvitec.godTurtle.idea.mvp.model.NetTestModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.NetTestPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.NetTestPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.NetTestActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the providers for {@link NetTestActivity} and injects its presenter.
 */
public final class NetTestComponentImpl implements NetTestActivityComponent {
  private f.a.a<com.jess.arms.integration.l> appManagerProvider;
  private f.a.a<com.google.gson.k> gsonProvider;
  private f.a.a<Application> applicationProvider;
  private f.a.a<NetTestModel> netTestModelProvider;
  private f.a.a<CouponModel> netTestViewProvider;
  private f.a.a<AdvertView> netTestViewContractProvider;
  private f.a.a<RxErrorHandler> rxErrorHandlerProvider;
  private f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;
  private f.a.a<com.jess.arms.integration.g_2> appServiceManagerProvider;
  private f.a.a<NetTestPresenter> netTestPresenterProvider;

  /**
   * Package-private, so only code in this package creates it; every provider field is assigned
   * once, inside initialize.
   */
  NetTestComponentImpl(NetTestPresenter2 module, com.jess.arms.a.a.b appComponent) {

    initialize(module, appComponent);
  }

  public static ConfirmOrderBuilder builder() {
    return new ConfirmOrderBuilder();
  }

  /**
   * Order matters: each provider is passed on as it stands, so one assigned after its use would be
   * handed over as null.
   */
  private void initialize(final NetTestPresenter2 module, final com.jess.arms.a.a.b appComponent) {
    appManagerProvider = new RepositoryManagerProvider3(appComponent);
    gsonProvider = new HelpFanKuiGsonProvider(appComponent);
    applicationProvider = new FanKuiApplicationFactory(appComponent);
    // Needs appManagerProvider, gsonProvider and applicationProvider already assigned;
    // applicationProvider is shared with the presenter.
    netTestModelProvider = e.c.a.b(NetTestModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // Depends on the model provider, so it must come after the line above.
    this.netTestViewProvider = e.c.a.b(NetTestFactory.provideNetTest(module, netTestModelProvider));
    netTestViewContractProvider = e.c.a.b(SessionFactory.create(module));
    rxErrorHandlerProvider = new RxErrorHandlerProvider4(appComponent);
    imageLoaderProvider = new ImageLoaderProvider(appComponent);
    appServiceManagerProvider = new DeviceIntegrationProvider(appComponent);
    // Built last, from six providers that must all be assigned before this point.
    this.netTestPresenterProvider =
            e.c.a.b(
                    NetTestPresenterFactory.create(
                            netTestViewProvider,
                            netTestViewContractProvider,
                            rxErrorHandlerProvider,
                            applicationProvider,
                            imageLoaderProvider,
                            appServiceManagerProvider));
  }

  private NetTestActivity injectNetTestActivity(NetTestActivity instance) {
    // get() runs on every injection, and its result is bound to the activity.
    ActivityPresenterInjector.bindPresenter(instance, netTestPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(NetTestActivity activity) {
    injectNetTestActivity(activity);
  }
}
