package com.belvitec.godTurtle.idea.di;

/**
 * Forwards each get() to appComponent.h(). Only the component reference is stored, not the result.
 */
class EighteenthComponentRepositoryManagerProvider implements f.a.a<com.jess.arms.integration.l> {
  private final com.jess.arms.a.a.b appComponent;

  EighteenthComponentRepositoryManagerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.l get() {
    com.jess.arms.integration.l repositoryManager = this.appComponent.h();
    e.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
    return repositoryManager;
  }
}
