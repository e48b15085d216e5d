package com.belvitec.godTurtle.idea.di;

/**
 * Hands out the repository manager from appComponent.h(). It keeps no copy, so every get() asks
 * again.
 */
class TcpRepositoryManagerProvider implements f.a.a<com.jess.arms.integration.l> {
  private final com.jess.arms.a.a.b appComponent;

  TcpRepositoryManagerProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.integration.l get() {
    com.jess.arms.integration.l repositoryManager = this.appComponent.h();
    // The message text states the rule that this method must never return null.
    e.c.d_2.a(repositoryManager, "Cannot return null from a non-@Nullable component method");
    return repositoryManager;
  }
}
