/*
 * Builds the object graph for an AccountActivity and hands it a presenter. The constructor runs
 * initialize once, which takes app-wide providers from appComponent and feeds them into model,
 * view, navigator and finally presenter providers, each later one receiving the earlier ones. The
 * model, view, navigator and presenter providers are wrapped in DoubleCheck, so within one
 * component each yields a single shared instance. inject then fetches that presenter and binds it
 * to the activity.
 */
package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.AccountFactory;
import com.belvitec.godTurtle.idea.di.factory.AccountPresenter2;
import com.belvitec.godTurtle.idea.di.factory.ProfileFactory;
import com.belvitec.godTurtle.idea.mvp.ActivityPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.MinePageView;
import com.belvitec.godTurtle.idea.mvp.contract.UploadModel;
import com.belvitec.godTurtle.idea.mvp.model.AccountModel;
import com.belvitec.godTurtle.idea.mvp.model.AccountModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.AccountPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.AccountPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.activity.AccountActivity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountComponentImpl implements AccountComponent {
    private javax.inject.Provider<Application> applicationProvider;
    private javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    private javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
    private javax.inject.Provider<AccountModel> accountModel;
    private javax.inject.Provider<UploadModel> accountView;
    private javax.inject.Provider<MinePageView> accountNavigator;
    private javax.inject.Provider<RxErrorHandler> rxErrorHandlerProvider;
    private javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private javax.inject.Provider<com.jess.arms.integration.AppManager> appManagerProvider;
    private javax.inject.Provider<AccountPresenter> accountPresenter;

    AccountComponentImpl(AccountPresenter2 module, com.jess.arms.di.component.AppComponent appComponent) {
        initialize(module, appComponent);
    }

    public static BaseComponentBuilder builder() {
        return new BaseComponentBuilder();
    }

    private void initialize(final AccountPresenter2 module, final com.jess.arms.di.component.AppComponent appComponent) {
        this.repositoryManagerProvider = new LifecycleProvider3(appComponent);
        this.gsonProvider = new GsonProvider1(appComponent);
        this.applicationProvider = new ApplicationProviderB2(appComponent);
        // This must run after the three assignments above, because their current field values are
        // passed in here and a field still null at this point would be handed on as null.
        this.accountModel = dagger.internal.DoubleCheck.provider(AccountModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module and the cached model provider go in together, so every get of accountView in
        // this component works from the one model instance that DoubleCheck keeps.
        this.accountView = dagger.internal.DoubleCheck.provider(AccountFactory.create(module, accountModel));
        this.accountNavigator = dagger.internal.DoubleCheck.provider(ProfileFactory.create(module));
        this.rxErrorHandlerProvider = new LoginRxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ConfigProvider2(appComponent);
        this.appManagerProvider = new AppManagerProvider7(appComponent);

        // This comes last because it takes six of the providers assigned above. DoubleCheck builds
        // the presenter on the first get, and later gets on this component return the same object,
        // including gets from repeated inject calls.
        this.accountPresenter = dagger.internal.DoubleCheck.provider(AccountPresenterFactory.create(accountView,
                accountNavigator, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    private AccountActivity injectAccountActivity(AccountActivity instance) {
        // The presenter is built on the first get here, because DoubleCheck calls its wrapped
        // factory only then.
        ActivityPresenterInjector.bindPresenter(instance, accountPresenter.get());
        return instance;
    }

    @Override
    public void inject(AccountActivity instance) {
        injectAccountActivity(instance);
    }
}
