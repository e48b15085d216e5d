/*
 * Wraps ErrorPresenter2 as a Dagger Factory for SplashView. Each get() asks the presenter for its
 * view again, and the factory keeps no copy of the result.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.SplashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the SplashView that ErrorPresenter2 was built with; the same view on every get().
 */
public final class ProfileFactory2 implements Factory<SplashView> {
    /**
     * Presenter held for the factory's lifetime and queried on every get().
     */
    private final ErrorPresenter2 module;

    public ProfileFactory2(ErrorPresenter2 module) {
        this.module = module;
    }

    @Override
    public SplashView get() {
        return getView(module);
    }

    public static ProfileFactory2 create(ErrorPresenter2 module) {
        return new ProfileFactory2(module);
    }

    public static SplashView getView(ErrorPresenter2 module) {
        // A null from getView ends in a NullPointerException with this message instead of reaching
        // the caller.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
