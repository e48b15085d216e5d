package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.SettingContractFactory;
import com.belvitec.godTurtle.idea.di.factory.SettingModule;
import com.belvitec.godTurtle.idea.di.factory.SettingViewFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.SettingContractModel;
import com.belvitec.godTurtle.idea.mvp.contract.SettingContractView;
import com.belvitec.godTurtle.idea.mvp.model.SettingModel;
import com.belvitec.godTurtle.idea.mvp.model.SettingModel_Factory;
import com.belvitec.godTurtle.idea.mvp.presenter.SettingPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.SettingPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.SettingActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the SettingActivity presenter from SettingModule and from providers that read
 * appComponent.
 */
public final class SettingComponent implements SettingActivityInjector {
  private f.a.a<com.jess.arms.integration.l> repositoryManagerProvider;

  private f.a.a<com.google.gson.k> gsonProvider;

  private f.a.a<SettingModel> settingModelProvider;

  private f.a.a<SettingContractModel> settingContractProvider;

  private f.a.a<SettingContractView> settingViewProvider;

  private f.a.a<Application> applicationProvider;

  private f.a.a<RxErrorHandler> rxErrorHandlerProvider;

  private f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;

  private f.a.a<com.jess.arms.integration.g_2> appManagerProvider;

  private f.a.a<SettingPresenter> settingPresenterProvider;

  /**
   * Providers are created only in this constructor. The instance never rebuilds them.
   */
  SettingComponent(SettingModule module, com.jess.arms.a.a.b appComponent) {
    initialize(module, appComponent);
  }

  public static SettingComponentBuilder builder() {
    return new SettingComponentBuilder();
  }

  /**
   * Order is required: a provider field must hold its object before any factory receives it, since
   * the factory gets the value, not the field.
   */
  private void initialize(final SettingModule module, final com.jess.arms.a.a.b appComponent){
    this.repositoryManagerProvider = new SettingRepositoryManagerProvider(appComponent);
    this.gsonProvider = new SettingGsonProvider(appComponent);
    this.applicationProvider = new SettingApplicationProvider(appComponent);
    // Needs the three providers assigned directly above.
    this.settingModelProvider = e.c.a.b(SettingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.settingContractProvider = e.c.a.b(SettingContractFactory.provide(module, settingModelProvider));
    // Built from the module only, independent of the model and contract.
    this.settingViewProvider = e.c.a.b(SettingViewFactory.create(module));
    // These are consumed only by the presenter and must precede it.
    this.rxErrorHandlerProvider = new SettingRxErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new SettingImageLoaderProvider(appComponent);
    this.appManagerProvider = new SettingAppManagerProvider(appComponent);
    this.settingPresenterProvider = e.c.a.b(SettingPresenterFactory.create(settingContractProvider, settingViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // Each inject call fetches from the presenter provider again before assigning to the activity.
    ActivityPresenterInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }
}
