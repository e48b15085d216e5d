package com.belvitec.godTurtle.idea.di;

/**
 * Calls appComponent.h() on every get; the message states that this result must not be null.
 */
class RepositoryManagerFactory implements f.a.a<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.b appComponent;

    RepositoryManagerFactory(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.l get() {
        com.jess.arms.integration.l repositoryManager = appComponent.h();
        e.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
        return repositoryManager;
    }
}
