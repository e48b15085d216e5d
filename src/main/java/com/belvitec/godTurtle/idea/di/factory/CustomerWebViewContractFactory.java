/*
 * Supplies a ServiceModel to Dagger by taking a CustomerWebViewModel from its provider and
 * widening it through CustomerWebViewPresenter2.bindModel. Every get() asks the provider again, so
 * whether callers share one model or get new ones is set by that provider, not here.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.ServiceModel;
import com.belvitec.godTurtle.idea.mvp.model.CustomerWebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the CustomerWebViewModel of CustomerWebViewPresenter2 typed as ServiceModel; the model comes from its provider on each
 * get().
 */
public final class CustomerWebViewContractFactory implements Factory<ServiceModel> {
    private final CustomerWebViewPresenter2 module;
    private final Provider<CustomerWebViewModel> modelProvider;

    public CustomerWebViewContractFactory(CustomerWebViewPresenter2 module, Provider<CustomerWebViewModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ServiceModel get() {
        // Example: a provider returning model M makes get() return M itself, typed as
        // ServiceModel, because bindModel returns its argument.
        return bindModel(module, modelProvider.get());
    }

    public static CustomerWebViewContractFactory provide(CustomerWebViewPresenter2 module, Provider<CustomerWebViewModel> modelProvider) {
        return new CustomerWebViewContractFactory(module, modelProvider);
    }

    /**
     * Kotlin's parameter check in bindModel throws on a null model before checkNotNull runs; a
     * non-null model is returned unchanged and passes.
     */
    public static ServiceModel bindModel(CustomerWebViewPresenter2 module, CustomerWebViewModel model) {
        return Preconditions.checkNotNull(module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
