/*
 * Exposes the app component's ImageLoader through the javax.inject Provider interface, asking
 * imageLoader() each time the graph needs one.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Supplies the app component's image loader from imageLoader(), read again on every get().
 */
class ImageLoaderProvider2 implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
        com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
        // Throws NullPointerException with this message if the component returns no image loader,
        // so the error appears at the source.
        dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
        return imageLoader;
    }
}
