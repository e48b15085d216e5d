package com.belvitec.godTurtle.idea.di;

/**
 * Each get() calls appComponent.h() again. No result is kept, and the component reference is
 * final.
 */
class RepositoryManagerProviderB3 implements f.a.a<com.jess.arms.integration.l> {
  private final com.jess.arms.a.a.b appComponent;
  RepositoryManagerProviderB3(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }
  @Override
  public com.jess.arms.integration.l get() {
    com.jess.arms.integration.l repositoryManager = appComponent.h();
    e.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
    return repositoryManager;
  }
}
