package com.belvitec.godTurtle.idea.di;

/**
 * Fetches from appComponent.imageLoader() on each get(). This class holds no instance of its own.
 */
class TertiaryImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  TertiaryImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.http.imageloader.ImageLoader get() {
    com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
    dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
    return imageLoader;
  }
}
