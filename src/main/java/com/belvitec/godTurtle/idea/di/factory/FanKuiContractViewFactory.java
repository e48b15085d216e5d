/*
 * Keeps one FanKuiPresenter2 and returns its FeedBackSubmitView on each request, passing it
 * through a null check so a missing view fails when it is injected.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackSubmitView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the FeedBackSubmitView that FanKuiPresenter2 was built with; the same view on every get().
 */
public final class FanKuiContractViewFactory implements Factory<FeedBackSubmitView> {
    private final FanKuiPresenter2 module;

    public FanKuiContractViewFactory(FanKuiPresenter2 module) {
        this.module = module;
    }

    @Override
    public FeedBackSubmitView get() {
        return getView(module);
    }

    public static FanKuiContractViewFactory create(FanKuiPresenter2 module) {
        return new FanKuiContractViewFactory(module);
    }

    /**
     * Static, so the check needs no factory instance; getView() returning null raises
     * NullPointerException with the message below.
     */
    public static FeedBackSubmitView getView(FanKuiPresenter2 module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
