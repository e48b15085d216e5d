/*
 * Publishes DeviceActivityPresenter2's view as the ConnectView2 binding, delegating on each get()
 * and turning a null view into NullPointerException.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ConnectView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ConnectView2 that DeviceActivityPresenter2 was built with; the same view on every get().
 */
public final class NotifyFactory implements Factory<ConnectView2> {
    /**
     * The factory's only state, fixed at construction.
     */
    private final DeviceActivityPresenter2 module;

    public NotifyFactory(DeviceActivityPresenter2 module) {
        this.module = module;
    }

    @Override
    public ConnectView2 get() {
        return getView(module);
    }

    /**
     * Static equivalent of the constructor.
     */
    public static NotifyFactory create(DeviceActivityPresenter2 module) {
        return new NotifyFactory(module);
    }

    public static ConnectView2 getView(DeviceActivityPresenter2 module) {
        // Non-null views pass through untouched; a null stops injection with this message.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
