/*
 * Wraps LoginPresenter2 as a Dagger Factory for CouponView. Each get() calls the presenter's
 * getView again, and the factory itself stores nothing beyond the presenter.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.CouponView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the CouponView that LoginPresenter2 was built with; the same view on every get().
 */
public final class ProvideCouponViewFactory implements Factory<CouponView> {
    /**
     * Presenter held for the factory's lifetime and asked for the view on every get().
     */
    private final LoginPresenter2 module;

    public ProvideCouponViewFactory(LoginPresenter2 module) {
        this.module = module;
    }

    @Override
    public CouponView get() {
        return getView(module);
    }

    public static ProvideCouponViewFactory create(LoginPresenter2 module) {
        return new ProvideCouponViewFactory(module);
    }

    public static CouponView getView(LoginPresenter2 module) {
        // A null from getView becomes a NullPointerException with this message, so callers never
        // see null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
