/*
 * Wraps LaunchPresenter2 as a Dagger Factory for LoginView. Each get() asks the presenter for its
 * view again, and the factory keeps no copy of it.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the LoginView that LaunchPresenter2 was built with; the same view on every get().
 */
public final class SettingsFactory2 implements Factory<LoginView> {
    /**
     * Presenter held for the factory's lifetime and queried on every get().
     */
    private final LaunchPresenter2 module;

    public SettingsFactory2(LaunchPresenter2 module) {
        this.module = module;
    }

    @Override
    public LoginView get() {
        return getView(module);
    }

    public static SettingsFactory2 create(LaunchPresenter2 module) {
        return new SettingsFactory2(module);
    }

    public static LoginView getView(LaunchPresenter2 module) {
        // A null from getView ends in a NullPointerException with this message instead of reaching
        // the caller.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
