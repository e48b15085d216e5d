/*
 * Adapts DeviceActivityPresenter2 to Dagger's Factory contract for ConnectModel. Each get()
 * fetches a DeviceActivityModel from the provider, passes it through the presenter's bindModel,
 * and refuses a null result. The static provideDeviceActivity and bindModel methods offer the same
 * steps to callers that hold the parts already.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ConnectModel;
import com.belvitec.godTurtle.idea.mvp.model.DeviceActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the DeviceActivityModel of DeviceActivityPresenter2 typed as ConnectModel; the model comes from its provider on each
 * get().
 */
public final class DeviceActivityFactory implements Factory<ConnectModel> {
    private final DeviceActivityPresenter2 module;
    private final Provider<DeviceActivityModel> modelProvider;

    public DeviceActivityFactory(DeviceActivityPresenter2 module, Provider<DeviceActivityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ConnectModel get() {
        // The model is fetched anew from the provider on each call before it reaches bindModel;
        // this factory stores nothing between calls.
        return bindModel(module, modelProvider.get());
    }

    public static DeviceActivityFactory provideDeviceActivity(DeviceActivityPresenter2 module, Provider<DeviceActivityModel> modelProvider) {
        return new DeviceActivityFactory(module, modelProvider);
    }

    /**
     * A null from bindModel becomes a NullPointerException carrying the message below.
     */
    public static ConnectModel bindModel(DeviceActivityPresenter2 module, DeviceActivityModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
