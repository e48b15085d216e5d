package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class LoginRepositoryManagerProvider2
        implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LoginRepositoryManagerProvider2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
        Object repositoryManager = this.appComponent.repositoryManager();
        // A null from appComponent.repositoryManager() throws NullPointerException here, so the returned value is
        // never null and never cached.
        return (com.jess.arms.integration.IRepositoryManager) Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
    }
}
