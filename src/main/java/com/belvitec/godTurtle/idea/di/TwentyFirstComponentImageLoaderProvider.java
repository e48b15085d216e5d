package com.belvitec.godTurtle.idea.di;

/**
 * Fetches the image loader from appComponent.d() each time and keeps no copy.
 */
class TwentyFirstComponentImageLoaderProvider implements f.a.a<com.jess.arms.b.j.b> {
  private final com.jess.arms.a.a.b appComponent;

  TwentyFirstComponentImageLoaderProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.b.j.b get() {
    com.jess.arms.b.j.b imageLoader = this.appComponent.d();
    e.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
    return imageLoader;
  }
}
