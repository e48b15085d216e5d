package com.belvitec.godTurtle.idea.di;

/**
 * Reads appComponent.repositoryManager() on every get() call; no result is stored between calls.
 */
class RepositoryManagerProviderD2 implements javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProviderD2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
        com.jess.arms.integration.IRepositoryManager repositoryManager = appComponent.repositoryManager();
        // The value goes through Preconditions.checkNotNull with the component-method message before it is handed
        // back.
        dagger.internal.Preconditions.checkNotNull(repositoryManager, "Cannot return null from a non-@Nullable component method");
        return repositoryManager;
    }

}
