package com.belvitec.godTurtle.idea.di;

/**
 * Calls appComponent.d() on each get; the message says the result must not be null.
 */
class ImageLoaderFactory implements f.a.a<com.jess.arms.b.j.b> {
    private final com.jess.arms.a.a.b appComponent;

    ImageLoaderFactory(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.j.b get() {
        com.jess.arms.b.j.b imageLoader = appComponent.d();
        e.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
        return imageLoader;
    }
}
