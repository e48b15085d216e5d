/*
 * Adapts DeviceStorePresenter2 to Dagger's Factory contract for OnlineModel. get() obtains a
 * DeviceStoreModel from the provider, runs it through the presenter's bindModel, and refuses a
 * null result. The static provide and bindModel methods let a caller construct the factory or bind
 * a model it already has.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.OnlineModel;
import com.belvitec.godTurtle.idea.mvp.model.DeviceStoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the DeviceStoreModel of DeviceStorePresenter2 typed as OnlineModel; the model comes from its provider on each
 * get().
 */
public final class DeviceStoreContractFactory implements Factory<OnlineModel> {
    private final DeviceStorePresenter2 module;
    private final Provider<DeviceStoreModel> modelProvider;

    public DeviceStoreContractFactory(DeviceStorePresenter2 module, Provider<DeviceStoreModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public OnlineModel get() {
        // The provider is asked first on every call; if it throws, bindModel never runs and the
        // exception leaves get().
        return bindModel(module, modelProvider.get());
    }

    public static DeviceStoreContractFactory provide(DeviceStorePresenter2 module, Provider<DeviceStoreModel> modelProvider) {
        return new DeviceStoreContractFactory(module, modelProvider);
    }

    /**
     * A null result from bindModel throws NullPointerException with the message below.
     */
    public static OnlineModel bindModel(DeviceStorePresenter2 module, DeviceStoreModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
