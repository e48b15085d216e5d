/*
 * Exposes ConfirmOrderPresenter2's PayResultView to Dagger, reading it through getView() and
 * null-checking it each time get() is called.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.PayResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the PayResultView that ConfirmOrderPresenter2 was built with; the same view on every get().
 */
public final class ConfirmOrderViewFactory implements Factory<PayResultView> {
    private final ConfirmOrderPresenter2 module;

    public ConfirmOrderViewFactory(ConfirmOrderPresenter2 module) {
        this.module = module;
    }

    @Override
    public PayResultView get() {
        return getView(module);
    }

    public static ConfirmOrderViewFactory create(ConfirmOrderPresenter2 module) {
        return new ConfirmOrderViewFactory(module);
    }

    /**
     * The presenter's constructor stores a non-null Kotlin view that getView() returns as is, so a
     * constructed presenter always yields the same PayResultView here.
     */
    public static PayResultView getView(ConfirmOrderPresenter2 module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
