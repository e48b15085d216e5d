/*
 * Exposes CityPresenter2's view as the ScanView binding, asking the module on each get() and
 * rejecting a null view.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ScanView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ScanView that CityPresenter2 was built with; the same view on every get().
 */
public final class MainFactory2 implements Factory<ScanView> {
    /**
     * Held for the factory's lifetime; the view itself is never stored here.
     */
    private final CityPresenter2 module;

    public MainFactory2(CityPresenter2 module) {
        this.module = module;
    }

    @Override
    public ScanView get() {
        return getView(module);
    }

    public static MainFactory2 create(CityPresenter2 module) {
        return new MainFactory2(module);
    }

    public static ScanView getView(CityPresenter2 module) {
        // A null from CityPresenter2.getView() becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
