/*
 * Adapts AppComponent.imageLoader() to a Provider for the presenter factory in
 * LaunchActivityInjectorImpl. Its only state is the final component reference set in the
 * constructor, and every get() delegates to the component again.
 */
package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class LaunchImageLoaderProvider
        implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LaunchImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
        Object imageLoader = this.appComponent.imageLoader();
        // Null from appComponent.imageLoader() fails here with NullPointerException and this message, not
        // later at the consumer.
        return (com.jess.arms.http.imageloader.ImageLoader) Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
    }
}
