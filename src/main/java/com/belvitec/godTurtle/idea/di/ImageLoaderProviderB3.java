package com.belvitec.godTurtle.idea.di;

/**
 * Each get() queries appComponent.d() anew. The component is bound once, at construction.
 */
class ImageLoaderProviderB3 implements f.a.a<com.jess.arms.b.j.b> {
    private final com.jess.arms.a.a.b appComponent;
    ImageLoaderProviderB3(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public com.jess.arms.b.j.b get() {
        com.jess.arms.b.j.b imageLoader = appComponent.d();
        e.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
        return imageLoader;
    }
}
