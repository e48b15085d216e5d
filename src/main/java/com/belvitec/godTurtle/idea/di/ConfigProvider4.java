/*
 * Turns the AppComponent's ImageLoader into a javax.inject Provider. get() queries the component
 * on every call and caches nothing. It throws NullPointerException with the given message when the
 * result is null.
 */
package com.belvitec.godTurtle.idea.di;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class ConfigProvider4 implements Provider<ImageLoader> {
    private final AppComponent component;

    ConfigProvider4(AppComponent component) {
        this.component = component;
    }

    @Override
    public ImageLoader get() {
        ImageLoader config = this.component.imageLoader();
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable component method");
        return config;
    }
}
