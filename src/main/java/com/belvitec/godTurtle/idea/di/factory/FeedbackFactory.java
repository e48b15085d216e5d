/*
 * Wraps one MainPresenter2 and serves its OrderView to Dagger on every request after a null check,
 * so a missing view fails when it is injected.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.OrderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the OrderView that MainPresenter2 was built with; the same view on every get().
 */
public final class FeedbackFactory implements Factory<OrderView> {
    private final MainPresenter2 module;

    public FeedbackFactory(MainPresenter2 module) {
        this.module = module;
    }

    @Override
    public OrderView get() {
        return getView(module);
    }

    public static FeedbackFactory create(MainPresenter2 module) {
        return new FeedbackFactory(module);
    }

    /**
     * Static, so the check runs without a factory instance; a null from getView() throws
     * NullPointerException with the message below.
     */
    public static OrderView getView(MainPresenter2 module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
