/*
 * Gives the LoginModel factory in LoginActivityInjectorImpl access to the AppComponent's
 * repository manager through a Provider.
 */
package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider view of appComponent.repositoryManager(); holds only the component reference and fails fast with
 * NullPointerException on null.
 */
class LoginRepositoryManagerProvider
        implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LoginRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
        // The lookup runs on every get(). Caching happens only in the DoubleCheck wrapper around
        // the model that consumes this provider.
        Object repositoryManager = this.appComponent.repositoryManager();
        return (com.jess.arms.integration.IRepositoryManager) Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
    }
}
