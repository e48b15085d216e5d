/*
 * Wires the objects that give a MainFragment its MainPresenter. initialize(), run once from the
 * constructor, builds providers bottom-up: services from the AppComponent, the MainModel, then the
 * contract and view from the module object, and last the presenter. DoubleCheck wraps model,
 * contract, view and presenter so each exists once per component instance. injectMainFragment()
 * binds the cached presenter to the fragment through FragmentPresenterInjector.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.FeedbackFactory;
import com.belvitec.godTurtle.idea.di.factory.MainFactory;
import com.belvitec.godTurtle.idea.di.factory.MainPresenter2;
import com.belvitec.godTurtle.idea.mvp.FragmentPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.OrderView;
import com.belvitec.godTurtle.idea.mvp.contract.ProfileModel;
import com.belvitec.godTurtle.idea.mvp.model.MainModel;
import com.belvitec.godTurtle.idea.mvp.model.MainModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.MainPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.MainPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.MainFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainComponentImpl implements MainFragmentInjector {
  /**
   * Each provider field is assigned once in initialize() and only read later.
   */
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<MainModel> mainModelProvider;

  private javax.inject.Provider<ProfileModel> mainContractProvider;

  private javax.inject.Provider<OrderView> mainViewProvider;

  private javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appLifecyclesProvider;

  private javax.inject.Provider<MainPresenter> mainPresenterProvider;

  MainComponentImpl(MainPresenter2 mainModuleParam, com.jess.arms.di.component.AppComponent appComponentParam) {

    // All wiring is done here, so the component is ready when construction returns.
    initialize(mainModuleParam, appComponentParam);
  }

  public static GeneralComponentBuilder2 builder() {
    return new GeneralComponentBuilder2();
  }

  private void initialize(final MainPresenter2 mainModuleParam, final com.jess.arms.di.component.AppComponent appComponentParam) {
    // These three must be assigned before the model factory below, which reads the fields
    // immediately; reordering would pass it null.
    this.appManagerProvider = new RepositoryManagerProvider5(appComponentParam);
    this.gsonProvider = new GsonProvider22(appComponentParam);
    this.applicationProvider = new MainFragmentApplicationProvider(appComponentParam);
    // DoubleCheck caches the first MainModel, so the contract shares a single model per component.
    this.mainModelProvider =  dagger.internal.DoubleCheck.provider(MainModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.mainContractProvider =  dagger.internal.DoubleCheck.provider(MainFactory.provideMain(mainModuleParam, mainModelProvider));
    // The view provider depends only on the module object.
    this.mainViewProvider =  dagger.internal.DoubleCheck.provider(FeedbackFactory.create(mainModuleParam));
    // The remaining service providers are each built from the app component alone.
    this.errorHandlerProvider = new MainErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ErrorHandlerFactoryProvider3(appComponentParam);
    this.appLifecyclesProvider = new MainFragmentAppManagerProvider(appComponentParam);
    // Arguments follow MainPresenterFactory.create's order: contract, view, error handler,
    // application, image loader, app lifecycles; applicationProvider is the same instance the
    // model got.
    this.mainPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            MainPresenterFactory.create(
                mainContractProvider,
                mainViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appLifecyclesProvider));
  }

  private MainFragment injectMainFragment2(MainFragment instance) {
    // The presenter is first built on this get(); later calls return the same instance, so
    // injecting two fragments from one component shares it.
    FragmentPresenterInjector.bindPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  @Override
  public void injectMainFragment(MainFragment fragment) {
    // The helper's return value is ignored; only the binding matters.
    injectMainFragment2(fragment);
  }
}
