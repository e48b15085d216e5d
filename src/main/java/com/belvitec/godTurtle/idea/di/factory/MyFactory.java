/*
 * Supplies a DeviceModel: get() takes a MyModel from its provider, passes it through
 * MyPresenter2.bindModel, and null-checks the result.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.DeviceModel;
import com.belvitec.godTurtle.idea.mvp.model.MyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the MyModel of MyPresenter2 typed as DeviceModel; the model comes from its provider on each
 * get().
 */
public final class MyFactory implements Factory<DeviceModel> {
    private final MyPresenter2 module;
    /**
     * Queried on every get(); whether that yields one shared MyModel or many depends on the
     * provider.
     */
    private final Provider<MyModel> modelProvider;

    public MyFactory(MyPresenter2 module, Provider<MyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public DeviceModel get() {
        return bindModel(module, modelProvider.get());
    }

    public static MyFactory create(MyPresenter2 module, Provider<MyModel> modelProvider) {
        return new MyFactory(module, modelProvider);
    }

    public static DeviceModel bindModel(MyPresenter2 module, MyModel model) {
        // Static so a MyModel already in hand can be bound directly; null results throw
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
