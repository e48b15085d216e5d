/*
 * Supplies the AppComponent's ImageLoader to the presenter factory in LoginActivityInjectorImpl as
 * a Provider. It holds only the final component reference, set once in the constructor.
 */
package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class LoginImageLoaderProvider
        implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    LoginImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
        // Each call reads appComponent.imageLoader() again; null is rejected here rather than passed to
        // consumers.
        Object imageLoader = this.appComponent.imageLoader();
        return (com.jess.arms.http.imageloader.ImageLoader) Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
    }
}
