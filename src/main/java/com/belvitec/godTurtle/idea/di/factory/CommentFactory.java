/*
 * Wraps one StorePresenter2 and, on every request, returns the ProductView from its getView()
 * after a null check. A null view stops injection with an exception.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ProductView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ProductView that StorePresenter2 was built with; the same view on every get().
 */
public final class CommentFactory implements Factory<ProductView> {
    private final StorePresenter2 module;

    public CommentFactory(StorePresenter2 module) {
        this.module = module;
    }

    @Override
    public ProductView get() {
        return getView(module);
    }

    public static CommentFactory create(StorePresenter2 module) {
        return new CommentFactory(module);
    }

    /**
     * Static, so the lookup and check need no factory instance; a null from getView() raises
     * NullPointerException with the message below.
     */
    public static ProductView getView(StorePresenter2 module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
