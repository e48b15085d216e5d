package com.belvitec.godTurtle.idea.di;

/**
 * Forwards every get() to appComponent.h(). This class stores only the component, not the manager.
 */
class FortyFirstComponentRepositoryManagerProvider implements f.a.a<com.jess.arms.integration.l> {
  private final com.jess.arms.a.a.b appComponent;

  FortyFirstComponentRepositoryManagerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.l get() {
    com.jess.arms.integration.l repositoryManager = this.appComponent.h();
    e.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
    return repositoryManager;
  }
}
