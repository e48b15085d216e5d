package com.belvitec.godTurtle.idea.di;

/**
 * Each get() calls appComponent.b() again; nothing is cached in this class between calls.
 */
class GsonFactory2 implements f.a.a<com.google.gson.k> {
    private final com.jess.arms.a.a.b appComponent;

    GsonFactory2(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.k get() {
        com.google.gson.k gson = appComponent.b();
        e.c.d_2.a(
                gson,
                "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
