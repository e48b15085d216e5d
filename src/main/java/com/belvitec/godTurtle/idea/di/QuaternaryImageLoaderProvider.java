package com.belvitec.godTurtle.idea.di;

/**
 * Calls appComponent.d() on every get() and keeps nothing, so the app component controls whether
 * one loader is shared.
 */
class QuaternaryImageLoaderProvider implements f.a.a<com.jess.arms.b.j.b> {
  private final com.jess.arms.a.a.b appComponent;

  QuaternaryImageLoaderProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.b.j.b get() {
    com.jess.arms.b.j.b imageLoader = appComponent.d();
    e.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
    return imageLoader;
  }
}
