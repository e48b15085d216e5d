/*
 * Exposes CustomerWebViewPresenter2's HomeView to Dagger, returning it from a null-checked
 * getView() call on every request.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the HomeView that CustomerWebViewPresenter2 was built with; the same view on every get().
 */
public final class CustomerWebViewViewFactory implements Factory<HomeView> {
    private final CustomerWebViewPresenter2 module;

    public CustomerWebViewViewFactory(CustomerWebViewPresenter2 module) {
        this.module = module;
    }

    @Override
    public HomeView get() {
        return getView(module);
    }

    public static CustomerWebViewViewFactory create(CustomerWebViewPresenter2 module) {
        return new CustomerWebViewViewFactory(module);
    }

    /**
     * The presenter keeps the non-null HomeView given to its Kotlin constructor and returns it
     * from getView(), so this check hands back that same view.
     */
    public static HomeView getView(CustomerWebViewPresenter2 module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
