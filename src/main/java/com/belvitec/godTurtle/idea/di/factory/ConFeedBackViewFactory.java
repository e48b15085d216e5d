/*
 * Exposes ConFeedBackPresenter2's ConnectView to Dagger through a null-checked getView() call on
 * each request.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ConnectView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ConnectView that ConFeedBackPresenter2 was built with; the same view on every get().
 */
public final class ConFeedBackViewFactory implements Factory<ConnectView> {
    private final ConFeedBackPresenter2 module;

    public ConFeedBackViewFactory(ConFeedBackPresenter2 module) {
        this.module = module;
    }

    @Override
    public ConnectView get() {
        return getView(module);
    }

    public static ConFeedBackViewFactory create(ConFeedBackPresenter2 module) {
        return new ConFeedBackViewFactory(module);
    }

    /**
     * The presenter's constructor takes a non-null Kotlin view and getView() returns that view, so
     * for any constructed presenter this check hands back the same ConnectView.
     */
    public static ConnectView getView(ConFeedBackPresenter2 module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
