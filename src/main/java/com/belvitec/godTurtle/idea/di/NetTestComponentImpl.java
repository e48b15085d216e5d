/*
 * Builds the object graph for NetTestActivity. Providers reading shared services from the
 * application component feed a cached NetTestModel; the module and that model provider feed a
 * cached CouponModel, and the module alone feeds a cached AdvertView. These, with the error
 * handler, image loader and AppManager providers, feed one cached NetTestPresenter. initialize()
 * runs once from the constructor, and inject() binds the presenter onto the activity through
 * ActivityPresenterInjector.
 */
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
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private javax.inject.Provider<Application> applicationProvider;
  /**
   * DoubleCheck-wrapped, so at most one NetTestModel exists per component.
   */
  private javax.inject.Provider<NetTestModel> netTestModelProvider;
  private javax.inject.Provider<CouponModel> netTestViewProvider;
  private javax.inject.Provider<AdvertView> netTestViewContractProvider;
  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private javax.inject.Provider<com.jess.arms.integration.AppManager> appServiceManagerProvider;
  /**
   * Cached by DoubleCheck, so every activity injected through one component instance gets the same
   * presenter.
   */
  private javax.inject.Provider<NetTestPresenter> netTestPresenterProvider;

  NetTestComponentImpl(NetTestPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {

    initialize(module, appComponent);
  }

  /**
   * Each call returns a new, independent builder.
   */
  public static NetTestComponentBuilder builder() {
    return new NetTestComponentBuilder();
  }

  /**
   * The assignments are in dependency order: each factory receives the current value of the fields
   * passed to it, so moving a line above the assignment of its inputs would give it null.
   */
  private void initialize(final NetTestPresenter2 module, final com.jess.arms.di.component.AppComponent appComponent) {
    appManagerProvider = new RepositoryManagerProvider3(appComponent);
    gsonProvider = new GsonProviderB3(appComponent);
    applicationProvider = new ApplicationProvider5(appComponent);
    // Needs the three providers set just above; its model is created on the first get() and then
    // reused.
    netTestModelProvider = dagger.internal.DoubleCheck.provider(NetTestModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.netTestViewProvider = dagger.internal.DoubleCheck.provider(NetTestFactory.provideNetTest(module, netTestModelProvider));
    // Depends only on the module, not on the model provider.
    netTestViewContractProvider = dagger.internal.DoubleCheck.provider(SessionFactory.create(module));
    rxErrorHandlerProvider = new RxErrorHandlerProvider4(appComponent);
    imageLoaderProvider = new ImageLoaderProvider(appComponent);
    appServiceManagerProvider = new NetTestIntegrationProvider(appComponent);
    // All six inputs are assigned before this point; DoubleCheck ensures the presenter factory is
    // asked for an instance at most once.
    this.netTestPresenterProvider =
            dagger.internal.DoubleCheck.provider(
                    NetTestPresenterFactory.create(
                            netTestViewProvider,
                            netTestViewContractProvider,
                            rxErrorHandlerProvider,
                            applicationProvider,
                            imageLoaderProvider,
                            appServiceManagerProvider));
  }

  private NetTestActivity injectNetTestActivity(NetTestActivity instance) {
    // The first get() creates the presenter along with its cached model and view-side objects;
    // later calls return the same presenter.
    ActivityPresenterInjector.bindPresenter(instance, netTestPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(NetTestActivity activity) {
    injectNetTestActivity(activity);
  }
}
