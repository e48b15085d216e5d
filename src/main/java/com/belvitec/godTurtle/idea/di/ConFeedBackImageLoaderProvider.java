package com.belvitec.godTurtle.idea.di;

/**
 * Holds only the app component; each get() calls d() on it again and returns that.
 */
class ConFeedBackImageLoaderProvider implements f.a.a<com.jess.arms.b.j.b> {
  private final com.jess.arms.a.a.b appComponent;

  ConFeedBackImageLoaderProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.b.j.b get() {
    com.jess.arms.b.j.b imageLoader = appComponent.d();
    e.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
    return imageLoader;
  }
}
