package com.belvitec.godTurtle.idea.di;

/**
 * Each get asks appComponent.b() again and returns that result. The message passed alongside says
 * null is not expected.
 */
class GsonProviderB implements f.a.a<com.google.gson.k> {
    private final com.jess.arms.a.a.b appComponent;

    GsonProviderB(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.k get() {
        com.google.gson.k gson = appComponent.b();
        e.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
