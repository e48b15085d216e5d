/*
 * Adapts AppComponent.imageLoader() to javax.inject.Provider so it can be passed wherever a
 * Provider of ImageLoader is expected.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Asks appComponent.imageLoader() for the image loader on each call and keeps no copy.
 */
class EighteenthComponentImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  EighteenthComponentImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.http.imageloader.ImageLoader get() {
    com.jess.arms.http.imageloader.ImageLoader imageLoader = this.appComponent.imageLoader();
    // A null result fails fast with a NullPointerException carrying this message rather than being
    // returned.
    dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
    return imageLoader;
  }
}
