package com.belvitec.godTurtle.idea.di;

/**
 * Calls appComponent.h() on every get() without storing the result. The component is fixed at
 * construction.
 */
class RepositoryManagerProvider6 implements f.a.a<com.jess.arms.integration.l> {
    private final com.jess.arms.a.a.b appComponent;
    RepositoryManagerProvider6(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.integration.l get() {
        com.jess.arms.integration.l repositoryManager = appComponent.h();
        // The message passed here concerns a null result.
        e.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
        return repositoryManager;
    }
}
