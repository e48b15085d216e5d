/*
 * Feeds AppComponent.repositoryManager() to provider-based factories; LaunchActivityInjectorImpl
 * uses it to build its LaunchModel. Each get() repeats the lookup without caching and throws
 * NullPointerException rather than return null.
 */
package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class LaunchRepositoryManagerProvider
        implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LaunchRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
        Object repositoryManager = this.appComponent.repositoryManager();
        return (com.jess.arms.integration.IRepositoryManager) Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
    }
}
