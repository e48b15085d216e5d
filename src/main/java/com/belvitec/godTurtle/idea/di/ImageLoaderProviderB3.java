/*
 * Adapts appComponent.imageLoader() to javax.inject.Provider, so an ImageLoader can be handed to
 * factories as a lazily resolved dependency.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Each get() queries appComponent.imageLoader() anew. The component is bound once, at construction.
 */
class ImageLoaderProviderB3 implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;
    ImageLoaderProviderB3(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
        com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
        // On a null ImageLoader this throws NullPointerException with the given message, so get()
        // only ever returns a non-null value.
        dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
        return imageLoader;
    }
}
