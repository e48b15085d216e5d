package com.belvitec.godTurtle.idea.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

class LaunchImageLoaderProvider
        implements Provider<com.jess.arms.b.j.b> {
    private final com.jess.arms.a.a.b appComponent;

    LaunchImageLoaderProvider(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.j.b get() {
        Object imageLoader = this.appComponent.d();
        // Null from appComponent.d() fails here with NullPointerException and this message, not
        // later at the consumer.
        return (com.jess.arms.b.j.b) Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
    }
}
