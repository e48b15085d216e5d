package com.belvitec.godTurtle.idea.di;

/**
 * Holds only the app component; each get() calls imageLoader() on it again and returns that.
 */
class ConFeedBackImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  ConFeedBackImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.http.imageloader.ImageLoader get() {
    com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
    dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
    return imageLoader;
  }
}
