/*
 * Builds the object graph for AboutActivity. The constructor wires every provider field from a
 * module and an AppComponent, and inject() gives the activity its presenter. App-wide values come
 * from providers that wrap appComponent and are not cached here. The model, the two module-derived
 * values and the presenter are wrapped in DoubleCheck, so each is created on its first get() and
 * then reused for the life of this component. Calling inject twice therefore binds the same
 * presenter instance.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.mvp.model.AboutModel;
import com.belvitec.godTurtle.idea.mvp.presenter.AboutPresenter;
import com.belvitec.godTurtle.idea.mvp.ui.activity.AboutActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutComponent implements AboutActivityComponent {
  private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<AboutModel> aboutModel;

  private javax.inject.Provider<com.belvitec.godTurtle.idea.mvp.contract.UserModel> aboutUseCaseProvider;

  private javax.inject.Provider<com.belvitec.godTurtle.idea.mvp.contract.CartView> aboutRepositoryProvider;

  private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;

  private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  private javax.inject.Provider<AboutPresenter> aboutPresenterProvider;

  /**
   * Package-private, so instances come from inside this package. All wiring runs here, and the
   * DoubleCheck wrappers put off building the model and presenter until their first get().
   */
  AboutComponent(com.belvitec.godTurtle.idea.di.factory.AboutPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static GeneralComponentBuilder builder() {
    return new GeneralComponentBuilder();
  }

  private void initialize(final com.belvitec.godTurtle.idea.di.factory.AboutPresenter2 module, final com.jess.arms.di.component.AppComponent appComponent) {
    this.repositoryManagerProvider = new ImageLoaderProvider32(appComponent);
    this.gsonProvider = new GsonProvider5(appComponent);
    this.applicationProvider = new ApplicationProvider3(appComponent);
    // The model consumes the three providers assigned just above: repository manager,
    // appComponent.gson() value and Application.
    this.aboutModel = dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.mvp.model.AboutModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Must come after the aboutModel assignment, because the field's current value is passed in.
    // Moving this line up would give the factory a null provider.
    this.aboutUseCaseProvider = dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.di.factory.AboutFactory.provideAbout(module, aboutModel));
    this.aboutRepositoryProvider = dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.di.factory.LoginFactory.create(module));
    this.rxErrorHandlerProvider = new RxErrorHandlerProviderB2(appComponent);
    this.imageLoaderProvider = new ErrorHandlerFactoryProvider2(appComponent);
    this.appManagerProvider = new IntegrationProvider2(appComponent);
    // Assigned last because it reads five of the providers set above plus applicationProvider.
    this.aboutPresenterProvider = dagger.internal.DoubleCheck.provider(com.belvitec.godTurtle.idea.mvp.presenter.AboutPresenterFactory.create(aboutUseCaseProvider, aboutRepositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AboutActivity activity) {
    injectActivity(activity);
  }

  private AboutActivity injectActivity(AboutActivity activity) {
    // The first get() builds the presenter and caches it, and later calls return that same object.
    // The value returned by injectActivity is ignored by inject.
    com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector.bindPresenter(activity, aboutPresenterProvider.get());
    return activity;
  }
}
