package com.belvitec.godTurtle.idea.di;

/**
 * Calls appComponent.imageLoader() on every get() and keeps nothing, so the app component controls whether
 * one loader is shared.
 */
class QuaternaryImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
  private final com.jess.arms.di.component.AppComponent appComponent;

  QuaternaryImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.jess.arms.http.imageloader.ImageLoader get() {
    com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
    dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
    return imageLoader;
  }
}
