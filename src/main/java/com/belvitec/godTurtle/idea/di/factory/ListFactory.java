/*
 * Provides an AppDataView taken from HomePresenter2.getView() on request, failing with
 * NullPointerException when that view is null.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.AppDataView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the AppDataView that HomePresenter2 was built with; the same view on every get().
 */
public final class ListFactory implements Factory<AppDataView> {
    private final HomePresenter2 module;

    public ListFactory(HomePresenter2 module) {
        this.module = module;
    }

    @Override
    public AppDataView get() {
        return getView(module);
    }

    /**
     * Static counterpart of the constructor; the resulting factory calls the module only when
     * get() is invoked.
     */
    public static ListFactory create(HomePresenter2 module) {
        return new ListFactory(module);
    }

    public static AppDataView getView(HomePresenter2 module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
