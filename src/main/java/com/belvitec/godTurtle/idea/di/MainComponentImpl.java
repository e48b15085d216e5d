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

/**
 * Builds one provider graph per instance from the module and the app component, then gives
 * MainFragment a presenter from it.
 */
public final class MainComponentImpl implements MainFragmentInjector {
  private f.a.a<com.jess.arms.integration.l> appManagerProvider;

  private f.a.a<com.google.gson.k> gsonProvider;

  private f.a.a<Application> applicationProvider;

  private f.a.a<MainModel> mainModelProvider;

  private f.a.a<ProfileModel> mainContractProvider;

  private f.a.a<OrderView> mainViewProvider;

  private f.a.a<RxErrorHandler> errorHandlerProvider;

  private f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;

  private f.a.a<com.jess.arms.integration.g_2> appLifecyclesProvider;

  private f.a.a<MainPresenter> mainPresenterProvider;

  MainComponentImpl(MainPresenter2 mainModuleParam, com.jess.arms.a.a.b appComponentParam) {

    // Every provider field is assigned here, so injection works as soon as construction ends.
    initialize(mainModuleParam, appComponentParam);
  }

  public static GeneralComponentBuilder2 builder() {
    return new GeneralComponentBuilder2();
  }

  private void initialize(final MainPresenter2 mainModuleParam, final com.jess.arms.a.a.b appComponentParam) {
    // Order matters: each field is read when passed to a later factory, so moving an assignment
    // below its use passes null.
    this.appManagerProvider = new RepositoryManagerProvider5(appComponentParam);
    this.gsonProvider = new GsonProvider22(appComponentParam);
    this.applicationProvider = new MainComponentApplicationProvider(appComponentParam);
    // applicationProvider is shared by the model here and by the presenter below.
    this.mainModelProvider =  e.c.a.b(MainModelFactory.create(appManagerProvider, gsonProvider, applicationProvider));
    // mainModuleParam feeds two providers: the contract here and the view on the next line.
    this.mainContractProvider =  e.c.a.b(MainFactory.provideMain(mainModuleParam, mainModelProvider));
    this.mainViewProvider =  e.c.a.b(FeedbackFactory.create(mainModuleParam));
    this.errorHandlerProvider = new MainComponentErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ErrorHandlerFactoryProvider3(appComponentParam);
    this.appLifecyclesProvider = new MainComponentAppLifecyclesProvider(appComponentParam);
    this.mainPresenterProvider =
        e.c.a.b(
            MainPresenterFactory.create(
                mainContractProvider,
                mainViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appLifecyclesProvider));
  }

  private MainFragment injectMainFragment2(MainFragment instance) {
    // Binds a presenter, obtained from the provider at each call, to the given fragment.
    FragmentPresenterInjector.bindPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  @Override
  public void injectMainFragment(MainFragment fragment) {
    injectMainFragment2(fragment);
  }
}
