/*
 * Holds one DeviceStorePresenter2 and returns its OnlineStatusView on each request, after a null
 * check that turns a missing view into an injection-time exception.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.OnlineStatusView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the OnlineStatusView that DeviceStorePresenter2 was built with; the same view on every get().
 */
public final class DeviceStoreViewFactory implements Factory<OnlineStatusView> {
    private final DeviceStorePresenter2 module;

    public DeviceStoreViewFactory(DeviceStorePresenter2 module) {
        this.module = module;
    }

    @Override
    public OnlineStatusView get() {
        return getView(module);
    }

    public static DeviceStoreViewFactory create(DeviceStorePresenter2 module) {
        return new DeviceStoreViewFactory(module);
    }

    /**
     * Static, so the lookup and check work without a factory instance; a null from getView()
     * raises NullPointerException with the message below.
     */
    public static OnlineStatusView getView(DeviceStorePresenter2 module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
