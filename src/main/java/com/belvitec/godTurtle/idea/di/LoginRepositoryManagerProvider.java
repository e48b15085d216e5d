package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Provider view of appComponent.h(); holds only the component reference and fails fast with
 * NullPointerException on null.
 */
class LoginRepositoryManagerProvider
        implements Provider<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.b appComponent;

    LoginRepositoryManagerProvider(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.l get() {
        Object repositoryManager = this.appComponent.h();
        return (com.jess.arms.integration.l) Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
    }
}
