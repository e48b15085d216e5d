package com.belvitec.godTurtle.idea.di;

/**
 * Forwards each get() to appComponent.h(). This class stores only the component, not the result.
 */
class FifteenthComponentRepositoryManagerProvider implements f.a.a<com.jess.arms.integration.l> {
  private final com.jess.arms.a.a.b appComponent;

  FifteenthComponentRepositoryManagerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.l get() {
    com.jess.arms.integration.l repositoryManager = this.appComponent.h();
    e.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
    return repositoryManager;
  }
}
