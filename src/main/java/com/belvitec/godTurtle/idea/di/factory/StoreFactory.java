/*
 * Adapts StorePresenter2 into a Dagger Factory for ProductModel. provideStore wraps the presenter
 * and a StoreModel provider, and each get() passes a StoreModel from the provider to the
 * presenter's bindModel, null-checking the result.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ProductModel;
import com.belvitec.godTurtle.idea.mvp.model.StoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the StoreModel of StorePresenter2 typed as ProductModel; the model comes from its provider on each
 * get().
 */
public final class StoreFactory implements Factory<ProductModel> {
    private final StorePresenter2 module;
    /**
     * Read once per get(); whether each call gives a new StoreModel depends on this provider.
     */
    private final Provider<StoreModel> modelProvider;

    public StoreFactory(StorePresenter2 module, Provider<StoreModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ProductModel get() {
        // Calls the static bindModel below, not the presenter's method directly; that static
        // method forwards to module.bindModel.
        return bindModel(module, modelProvider.get());
    }

    public static StoreFactory provideStore(StorePresenter2 module, Provider<StoreModel> modelProvider) {
        // Only stores its arguments; the provider is first read in get().
        return new StoreFactory(module, modelProvider);
    }

    public static ProductModel bindModel(StorePresenter2 module, StoreModel model) {
        // A null from the presenter is thrown as a NullPointerException with this message rather
        // than returned.
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
