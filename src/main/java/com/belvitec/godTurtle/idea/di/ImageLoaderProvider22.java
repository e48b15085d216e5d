/*
 * Exposes AppComponent's repositoryManager() as a javax.inject Provider<IRepositoryManager>, so
 * model factories can receive the repository manager lazily.
 */
package com.belvitec.godTurtle.idea.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

class ImageLoaderProvider22 implements Provider<com.jess.arms.integration.IRepositoryManager> {
  private final com.jess.arms.di.component.AppComponent component;

  ImageLoaderProvider22(com.jess.arms.di.component.AppComponent component) {
    this.component = component;
  }

  @Override
  public com.jess.arms.integration.IRepositoryManager get() {
    // Each get() calls the component again, with no caching; a null repository manager throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(component.repositoryManager(), "Cannot return null from a non-@Nullable component method");
  }
}
