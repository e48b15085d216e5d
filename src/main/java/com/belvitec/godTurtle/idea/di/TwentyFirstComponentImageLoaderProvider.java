/*
 * Adapts AppComponent.imageLoader() to the javax.inject.Provider interface so the loader is
 * fetched only when get() runs.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Fetches the image loader from appComponent.imageLoader() each time and keeps no copy.
 */
class TwentyFirstComponentImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  TwentyFirstComponentImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.http.imageloader.ImageLoader get() {
    com.jess.arms.http.imageloader.ImageLoader imageLoader = this.appComponent.imageLoader();
    // If imageLoader() yields null, checkNotNull throws NullPointerException with this message
    // rather than returning it.
    dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
    return imageLoader;
  }
}
