/*
 * Supplies LessWebPresenter instances to Dagger. A SettingsModel and a VpnView go into the
 * constructor, and the error handler, Application, ImageLoader and AppManager follow as field
 * assignments via LessWebPresenterMembersInjector. get() calls each of the six providers once and
 * always returns a newly built presenter.
 */
package com.belvitec.godTurtle.idea.mvp.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.belvitec.godTurtle.idea.mvp.contract.SettingsModel;
import com.belvitec.godTurtle.idea.mvp.contract.VpnView;

public final class LessWebPresenterFactory implements dagger.internal.Factory<LessWebPresenter> {
  /**
   * Provides the SettingsModel constructor argument.
   */
  private final javax.inject.Provider<SettingsModel> firstProvider;

  /**
   * Provides the VpnView constructor argument.
   */
  private final javax.inject.Provider<VpnView> secondProvider;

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

  public LessWebPresenterFactory(javax.inject.Provider<SettingsModel> firstProvider,
      javax.inject.Provider<VpnView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    // Providers are stored, not called; resolution waits for get().
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.extraProvider = extraProvider;
  }

  /**
   * Static equivalent of the constructor with the same order.
   */
  public static LessWebPresenterFactory create(javax.inject.Provider<SettingsModel> firstProvider,
      javax.inject.Provider<VpnView> secondProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      javax.inject.Provider<com.jess.arms.integration.AppManager> extraProvider) {
    return new LessWebPresenterFactory(firstProvider, secondProvider, errorHandlerProvider,
        applicationProvider, appManagerProvider, extraProvider);
  }

  @Override
  public LessWebPresenter get() {
    // The two constructor dependencies are resolved before anything else; if one throws, no
    // injection follows.
    LessWebPresenter instance = new LessWebPresenter(firstProvider.get(), secondProvider.get());
    // Field injection happens only after construction, in the order error handler, application,
    // image loader, app manager, with no null checks.
    LessWebPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    LessWebPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LessWebPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    LessWebPresenterMembersInjector.injectExtra(instance, extraProvider.get());
    return instance;
  }
}
