/*
 * Creates SettingPresenter instances for Dagger. A UserModel2 and a ProfileView2 go to the
 * constructor. The error handler, Application, ImageLoader and AppManager are then assigned
 * through SettingPresenterMembersInjector. Every get() builds a new presenter and calls each
 * provider once; the factory holds no state beyond its six providers.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.UserModel2;
import com.belvitec.godTurtle.idea.mvp.contract.ProfileView2;

public final class SettingPresenterFactory implements dagger.internal.Factory<SettingPresenter> {
  /**
   * Provides the UserModel2 constructor argument.
   */
  private final javax.inject.Provider<UserModel2> firstProvider;

  /**
   * Provides the ProfileView2 constructor argument.
   */
  private final javax.inject.Provider<ProfileView2> secondProvider;

  private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  /**
   * Yields an ImageLoader that injectAppManager writes into appManager.
   */
  private final javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Yields the AppManager that injectExtra writes into repositoryManager.
   */
  private final javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider;

  public SettingPresenterFactory(javax.inject.Provider<UserModel2> firstProvider,
      javax.inject.Provider<ProfileView2> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    // Stores providers only; none is invoked here.
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.extraProvider = extraProvider;
  }

  /**
   * Static equivalent of the constructor, same parameter order.
   */
  public static SettingPresenterFactory create(javax.inject.Provider<UserModel2> firstProvider,
      javax.inject.Provider<ProfileView2> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    return new SettingPresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public SettingPresenter get() {
    // Model and view are resolved first for the constructor; a throw here means no field is
    // injected.
    SettingPresenter instance = new SettingPresenter(firstProvider.get(), secondProvider.get());
    // Injection runs after construction, so the constructor cannot rely on these fields, and
    // values are stored without null checks.
    SettingPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    SettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    SettingPresenterMembersInjector.injectExtra(instance, extraProvider.get());
    return instance;
  }
}
