/*
 * Adapts AppComponent's repositoryManager accessor to a javax.inject.Provider of
 * IRepositoryManager, for factories that take providers rather than ready instances.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Calls appComponent.repositoryManager() on every get; the message states that this result must not be null.
 */
class RepositoryManagerFactory implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * Stored without a null check, so a null AppComponent fails with NullPointerException only on
     * the first get.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerFactory(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
        com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
        // A null manager triggers a NullPointerException carrying this message; nothing is cached
        // between calls.
        dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
        return repositoryManager;
    }
}
