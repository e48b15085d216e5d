/*
 * Supplies a ServerView binding by delegating to AppModelPresenter2.getView() each time get()
 * runs, turning a null view into a NullPointerException.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ServerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ServerView that AppModelPresenter2 was built with; the same view on every get().
 */
public final class FrameworkFactory implements Factory<ServerView> {
    /**
     * Fixed at construction; the factory keeps no view of its own, so each get() reflects what the
     * module's getView() returns at that moment.
     */
    private final AppModelPresenter2 module;

    public FrameworkFactory(AppModelPresenter2 module) {
        this.module = module;
    }

    @Override
    public ServerView get() {
        return getView(module);
    }

    public static FrameworkFactory create(AppModelPresenter2 module) {
        return new FrameworkFactory(module);
    }

    public static ServerView getView(AppModelPresenter2 module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
