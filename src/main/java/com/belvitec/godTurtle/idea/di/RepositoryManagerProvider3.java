/*
 * Wraps repositoryManager() from the shared AppComponent in a Provider, so models receive the
 * IRepositoryManager lazily through get().
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Supplies the app component's repository manager from repositoryManager(), read again on every get().
 */
class RepositoryManagerProvider3 implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {
    /**
     * Only the component reference is stored; each get() asks it again for the repository manager.
     */
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider3(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
        com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
        // A null IRepositoryManager raises NullPointerException here, before any model can use it.
        dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
        return repositoryManager;
    }
}
