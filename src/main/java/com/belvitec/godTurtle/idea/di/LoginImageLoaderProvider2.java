/*
 * Exposes AppComponent.imageLoader() as a Provider for factories that take providers rather than
 * values.
 */
package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Stateless apart from appComponent; every get() delegates to imageLoader() and throws NullPointerException
 * on null.
 */
class LoginImageLoaderProvider2
        implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LoginImageLoaderProvider2(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
        Object imageLoader = this.appComponent.imageLoader();
        // The component's own object is returned, so whether callers share one ImageLoader is
        // decided by imageLoader(), not here.
        return (com.jess.arms.http.imageloader.ImageLoader) Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
    }
}
