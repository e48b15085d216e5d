/*
 * Wraps AccountPresenter2 as a Dagger Factory for MinePageView. Each get() asks the presenter for
 * its view again, and the factory keeps no copy of the result.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.MinePageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the MinePageView that AccountPresenter2 was built with; the same view on every get().
 */
public final class ProfileFactory implements Factory<MinePageView> {
    /**
     * Presenter held for the factory's lifetime and queried on every get().
     */
    private final AccountPresenter2 module;

    public ProfileFactory(AccountPresenter2 module) {
        this.module = module;
    }

    @Override
    public MinePageView get() {
        return getView(module);
    }

    public static ProfileFactory create(AccountPresenter2 module) {
        return new ProfileFactory(module);
    }

    public static MinePageView getView(AccountPresenter2 module) {
        // A null from getView ends in a NullPointerException with this message instead of reaching
        // the caller.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
