/*
 * Provides the CartView binding from AboutPresenter2's getView(), routing through the static
 * getView so that a null view raises NullPointerException.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.CartView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the CartView that AboutPresenter2 was built with; the same view on every get().
 */
public final class LoginFactory implements Factory<CartView> {
    private final AboutPresenter2 module;

    public LoginFactory(AboutPresenter2 module) {
        this.module = module;
    }

    @Override
    public CartView get() {
        return getView(module);
    }

    /**
     * Equivalent to calling the constructor.
     */
    public static LoginFactory create(AboutPresenter2 module) {
        return new LoginFactory(module);
    }

    public static CartView getView(AboutPresenter2 module) {
        // Non-null views are returned as the same reference, with no copy or wrapping.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
