package com.belvitec.godTurtle.idea.di;

/**
 * Calls appComponent.h() on every get; the message states this result must not be null.
 */
class RepositoryManagerProvider implements f.a.a<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.b appComponent;

    RepositoryManagerProvider(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.l get() {
        com.jess.arms.integration.l repositoryManager = appComponent.h();
        e.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
        return repositoryManager;
    }
}
