/*
 * Exposes BindingPhonePresenter2's view as the HelpView binding, delegating to the module on each
 * get() and rejecting a null view.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.HelpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the HelpView that BindingPhonePresenter2 was built with; the same view on every get().
 */
public final class HomeFactory2 implements Factory<HelpView> {
    private final BindingPhonePresenter2 module;

    public HomeFactory2(BindingPhonePresenter2 module) {
        this.module = module;
    }

    @Override
    public HelpView get() {
        return getView(module);
    }

    /**
     * Static alternative to the constructor; it does nothing beyond wrapping the module.
     */
    public static HomeFactory2 create(BindingPhonePresenter2 module) {
        return new HomeFactory2(module);
    }

    public static HelpView getView(BindingPhonePresenter2 module) {
        // checkNotNull returns the view unchanged when non-null; otherwise it throws
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
