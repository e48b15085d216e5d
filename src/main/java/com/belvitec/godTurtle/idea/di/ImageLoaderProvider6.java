package com.belvitec.godTurtle.idea.di;

/**
 * Forwards appComponent.d() on every get(); this class keeps only the component reference.
 */
class ImageLoaderProvider6 implements f.a.a<com.jess.arms.b.j.b> {

    private final com.jess.arms.a.a.b appComponent;

    ImageLoaderProvider6(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.b.j.b get() {
        com.jess.arms.b.j.b imageLoader = appComponent.d();
        e.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
        return (com.jess.arms.b.j.b) imageLoader;
    }

}
