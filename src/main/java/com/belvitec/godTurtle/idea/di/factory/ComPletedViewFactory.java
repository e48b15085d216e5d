/*
 * Exposes ComPletedPresenter2's FeedBackHistoryView to Dagger as a Factory, reading it through
 * getView() and checking it for null on each request.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackHistoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the FeedBackHistoryView that ComPletedPresenter2 was built with; the same view on every get().
 */
public final class ComPletedViewFactory implements Factory<FeedBackHistoryView> {
    private final ComPletedPresenter2 module;

    public ComPletedViewFactory(ComPletedPresenter2 module) {
        this.module = module;
    }

    @Override
    public FeedBackHistoryView get() {
        return getView(module);
    }

    public static ComPletedViewFactory create(ComPletedPresenter2 module) {
        return new ComPletedViewFactory(module);
    }

    /**
     * ComPletedPresenter2 takes its view as a non-null Kotlin constructor parameter, which Kotlin
     * checks even when Java calls it, so getView() returns that view and the null check passes it
     * through.
     */
    public static FeedBackHistoryView getView(ComPletedPresenter2 module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
