package com.belvitec.godTurtle.idea.di;

import android.app.Application;

import com.belvitec.godTurtle.idea.di.factory.ImageFactory;
import com.belvitec.godTurtle.idea.di.factory.MyFactory;
import com.belvitec.godTurtle.idea.di.factory.MyPresenter2;
import com.belvitec.godTurtle.idea.mvp.FragmentPresenterInjector;
import com.belvitec.godTurtle.idea.mvp.contract.DeviceModel;
import com.belvitec.godTurtle.idea.mvp.contract.LoginResultView;
import com.belvitec.godTurtle.idea.mvp.model.MyModel;
import com.belvitec.godTurtle.idea.mvp.model.MyModelFactory;
import com.belvitec.godTurtle.idea.mvp.presenter.MyPresenter;
import com.belvitec.godTurtle.idea.mvp.presenter.MyPresenterFactory;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.MyFragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds its providers once per instance, then gives each MyFragment passed to inject a presenter
 * taken from myPresenter.
 */
public final class MyFragmentComponentImpl implements MyFragmentComponent {
    private f.a.a<Application> applicationProvider;
    private f.a.a<com.google.gson.k> gsonProvider;
    private f.a.a<com.jess.arms.integration.l> repositoryManagerProvider;
    private f.a.a<MyModel> myModel;
    private f.a.a<DeviceModel> myView;
    private f.a.a<LoginResultView> myNavigator;
    private f.a.a<RxErrorHandler> rxErrorHandlerProvider;
    private f.a.a<com.jess.arms.b.j.b> imageLoaderProvider;
    private f.a.a<com.jess.arms.integration.g_2> appManagerProvider;
    private f.a.a<MyPresenter> myPresenter;

    /**
     * Package-private, so only this package can create one. Every provider field is assigned here
     * and never reassigned afterwards.
     */
    MyFragmentComponentImpl(MyPresenter2 module, com.jess.arms.a.a.b appComponent) {
        initialize(module, appComponent);
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Each provider must be assigned before a factory receives it. Java passes the field's current
     * value, so a later assignment would leave that factory holding null.
     */
    private void initialize(final MyPresenter2 module, final com.jess.arms.a.a.b appComponent) {
        this.repositoryManagerProvider = new LaunchRepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider23(appComponent);
        this.applicationProvider = new ApplicationProviderC3(appComponent);
        // applicationProvider is also passed to the presenter factory, so the model and the
        // presenter share one provider object.
        this.myModel = e.c.a.b(MyModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Depends on module and the myModel provider, so it must follow the myModel assignment.
        this.myView = e.c.a.b(MyFactory.create(module, myModel));
        this.myNavigator = e.c.a.b(ImageFactory.create(module));
        this.rxErrorHandlerProvider = new LoginRxErrorHandlerProvider2(appComponent);
        this.imageLoaderProvider = new ConfigProvider3(appComponent);
        this.appManagerProvider = new AppManagerProviderB2(appComponent);

        this.myPresenter = e.c.a.b(MyPresenterFactory.create(myView, myNavigator,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    private MyFragment injectMyFragment(MyFragment instance) {
        // Calls myPresenter.get() on every injection and binds that result to the given fragment.
        FragmentPresenterInjector.bindPresenter(instance, myPresenter.get());
        return instance;
    }

    @Override
    public void inject(MyFragment instance) {
        injectMyFragment(instance);
    }
}
