/*
 * Adapts the AppComponent's image loader into a javax.inject Provider, so it can be passed
 * wherever a Provider of ImageLoader is expected.
 */
package com.belvitec.godTurtle.idea.di;

/**
 * Forwards appComponent.imageLoader() on every get(); this class keeps only the component reference.
 */
class ImageLoaderProviderD2 implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {

    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProviderD2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
        com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
        // If the component returns null, this throws NullPointerException with the given message,
        // so callers never receive null.
        dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
        return imageLoader;
    }

}
