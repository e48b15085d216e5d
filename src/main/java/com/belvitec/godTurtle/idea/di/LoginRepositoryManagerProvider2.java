package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class LoginRepositoryManagerProvider2
        implements Provider<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.b appComponent;

    LoginRepositoryManagerProvider2(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.l get() {
        Object repositoryManager = this.appComponent.h();
        // A null from appComponent.h() throws NullPointerException here, so the returned value is
        // never null and never cached.
        return (com.jess.arms.integration.l) Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
    }
}
