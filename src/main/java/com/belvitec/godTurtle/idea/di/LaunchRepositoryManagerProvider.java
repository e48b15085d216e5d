package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class LaunchRepositoryManagerProvider
        implements Provider<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.b appComponent;

    LaunchRepositoryManagerProvider(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.l get() {
        // Fetched anew on every get(); this adapter holds only appComponent and never keeps the
        // returned value.
        Object repositoryManager = this.appComponent.h();
        return (com.jess.arms.integration.l) Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
    }
}
