/*
 * Holds one DestroyAccountPresenter2 and serves its ResultView2 to Dagger on each request, passing
 * it through a null check that throws when the view is missing.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ResultView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ResultView2 that DestroyAccountPresenter2 was built with; the same view on every get().
 */
public final class ConfigFactory implements Factory<ResultView2> {
    private final DestroyAccountPresenter2 module;

    public ConfigFactory(DestroyAccountPresenter2 module) {
        this.module = module;
    }

    @Override
    public ResultView2 get() {
        return getView(module);
    }

    public static ConfigFactory create(DestroyAccountPresenter2 module) {
        return new ConfigFactory(module);
    }

    /**
     * Static so a caller holding the presenter can get the checked view without building a
     * factory; a null result throws NullPointerException with the message below.
     */
    public static ResultView2 getView(DestroyAccountPresenter2 module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
