/*
 * Builds the SettingActivity graph in the constructor and binds the resulting SettingPresenter in
 * inject(). SettingModel is created from the repository manager, Gson and Application providers.
 * The module turns it into the UserModel2 contract and separately supplies the ProfileView2. The
 * presenter takes both, plus the error handler, image loader and app manager providers. Model,
 * contract, view and presenter are each created at most once per component.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.SettingContractFactory;
import com.belvitec.godTurtle.idea.di.factory.SettingPresenter2;
import com.belvitec.godTurtle.idea.di.factory.SettingViewFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.UserModel2;
import com.belvitec.godTurtle.idea.mvp.contract.ProfileView2;
import com.belvitec.godTurtle.idea.mvp.model.SettingModel;
import com.belvitec.godTurtle.idea.mvp.model.SettingModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.SettingPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.SettingPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.SettingActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the SettingActivity presenter from SettingPresenter2 and from providers that read
 * appComponent.
 */
public final class SettingComponent implements SettingActivityInjector {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<SettingModel> settingModelProvider;

  /**
   * Holds the UserModel2 contract built by SettingContractFactory from the module and
   * settingModelProvider.
   */
  private javax.inject.Provider<UserModel2> settingContractProvider;

  private javax.inject.Provider<ProfileView2> settingViewProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<SettingPresenter> settingPresenterProvider;

  SettingComponent(SettingPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static SettingComponentBuilder builder() {
    return new SettingComponentBuilder();
  }

  /**
   * Provider fields are passed by their value at call time, so a factory placed before the
   * assignment of one of its inputs would receive null; keep this order when adding bindings.
   */
  private void initialize(final SettingPresenter2 module, final com.jess.arms.di.component.AppComponent appComponent){
    this.repositoryManagerProvider = new RepositoryManagerProviderD2(appComponent);
    this.gsonProvider = new GsonProviderC(appComponent);
    this.applicationProvider = new ApplicationProvider7(appComponent);
    // Memoized with DoubleCheck: one SettingModel per component, created on the first get().
    this.settingModelProvider = dagger.internal.DoubleCheck.provider(SettingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.settingContractProvider = dagger.internal.DoubleCheck.provider(SettingContractFactory.provide(module, settingModelProvider));
    this.settingViewProvider = dagger.internal.DoubleCheck.provider(SettingViewFactory.create(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProviderC2(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider4(appComponent);
    this.appManagerProvider = new SenaryIntegrationProvider(appComponent);
    // applicationProvider is shared by the model and the presenter, while the error handler, image
    // loader and app manager providers are passed in without DoubleCheck wrapping.
    this.settingPresenterProvider = dagger.internal.DoubleCheck.provider(SettingPresenterFactory.create(settingContractProvider, settingViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // With one memoized presenter, repeated inject() calls on this component bind the same
    // SettingPresenter instance.
    ActivityPresenterInjector.bindPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }
}
