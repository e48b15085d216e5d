package com.belvitec.godTurtle.idea.di;

/**
 * Each get() calls appComponent.d() again; no image loader is kept between calls here.
 */
class ImageLoaderFactory implements f.a.a<com.jess.arms.b.j.b> {
    private final com.jess.arms.a.a.b appComponent;

    ImageLoaderFactory(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.j.b get() {
        com.jess.arms.b.j.b imageLoader = appComponent.d();
        e.c.d_2.a(
                imageLoader,
                "Cannot return null from a non-@Nullable component method");
        return imageLoader;
    }
}
