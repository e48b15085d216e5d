/*
 * Wraps the AppComponent's repository manager in javax.inject.Provider, letting model factories
 * receive it as a deferred dependency resolved on each get().
 */
package com.belvitec.godTurtle.idea.di;

/**
 * No caching here. Every get() calls appComponent.repositoryManager() on the final component.
 */
class RepositoryManagerProviderC3 implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    RepositoryManagerProviderC3(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
        com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
        // A null result stops here with NullPointerException and this message rather than reaching
        // the caller.
        dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
        return repositoryManager;
    }
}
