/*
 * Builds the dependency graph for the feedback-detail screen and hands a FeedBackDetailPresenter
 * to a FeedBackDetailActivity. The constructor runs initialize once. initialize wraps the
 * AppComponent's repository manager, Gson, Application, error handler, image loader and AppManager
 * in small adapter providers. It then chains memoized factories: the model from the repository
 * manager, Gson and Application; the module's FeedBackDetailModel2 from that model; the view from
 * the module; and the presenter from all of these. inject() takes the presenter and passes it to
 * ActivityPresenterInjector.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.belvitec.godTurtle.idea.di.factory.FeedBackDetailFactory;
import com.belvitec.godTurtle.idea.di.factory.FeedBackDetailPresenter2;
import com.belvitec.godTurtle.idea.di.factory.FeedBackDetailViewFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackDetailModel2;
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackDetailView;
import com.belvitec.godTurtle.idea.mvp.model.FeedBackDetailModel;
import com.belvitec.godTurtle.idea.mvp.model.FeedBackDetailModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.FeedBackDetailPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.FeedBackDetailPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.FeedBackDetailActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedBackDetailComponent2 implements FeedBackDetailComponent {
    private Provider<IRepositoryManager> lifecycleProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Application> applicationProvider;
    private Provider<FeedBackDetailModel> modelProvider;
    private Provider<FeedBackDetailModel2> repositoryProvider;
    private Provider<FeedBackDetailView> rootProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<ImageLoader> extraProvider;
    private Provider<AppManager> integrationProvider;
    private Provider<FeedBackDetailPresenter> presenterProvider;

    /**
     * All providers are assigned here, before any inject() call can read them.
     */
    FeedBackDetailComponent2(FeedBackDetailPresenter2 module, AppComponent appComponent) {
        this.initialize(module, appComponent);
    }

    public static ModuleComponentBuilder builder() {
        return new ModuleComponentBuilder();
    }

    /**
     * Order matters: each DoubleCheck line is built from providers assigned on earlier lines.
     * Moving one above its inputs would pass a still-null field to its factory.
     */
    private void initialize(final FeedBackDetailPresenter2 module, final AppComponent appComponent) {
        this.lifecycleProvider = new RepositoryManagerProviderB3(appComponent);
        this.gsonProvider = new BindingPhoneGsonProvider(appComponent);
        this.applicationProvider = new ApplicationProviderE(appComponent);
        // DoubleCheck memoizes: the first get() creates the model, and later calls return that
        // same instance for the life of this component.
        this.modelProvider = DoubleCheck.provider(FeedBackDetailModelFactory.create(this.lifecycleProvider, this.gsonProvider, this.applicationProvider));
        // The module chooses which FeedBackDetailModel2 to expose, given the cached model
        // provider.
        this.repositoryProvider = DoubleCheck.provider(FeedBackDetailFactory.provideFeedBackDetail(module, this.modelProvider));
        this.rootProvider = DoubleCheck.provider(FeedBackDetailViewFactory.create(module));
        // Unlike the memoized providers above, these three adapters are not wrapped in
        // DoubleCheck, so each get() on them reads from the AppComponent again.
        this.errorHandlerProvider = new RxErrorHandlerProviderD3(appComponent);
        this.extraProvider = new ConFeedBackImageLoaderProvider(appComponent);
        this.integrationProvider = new AppManagerProviderC2(appComponent);
        // Because the presenter is memoized too, injecting two activities through one component
        // gives both the same presenter instance.
        this.presenterProvider = DoubleCheck.provider(FeedBackDetailPresenterFactory.create(this.repositoryProvider, this.rootProvider, this.errorHandlerProvider, this.applicationProvider, this.extraProvider, this.integrationProvider));
    }

    private FeedBackDetailActivity injectActivity(FeedBackDetailActivity instance) {
        // The first inject() creates the presenter through its factory; later calls reuse that
        // instance.
        ActivityPresenterInjector.bindPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(FeedBackDetailActivity activity) {
        this.injectActivity(activity);
    }
}
