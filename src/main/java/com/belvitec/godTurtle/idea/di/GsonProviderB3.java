package com.belvitec.godTurtle.idea.di;

/**
 * Reads appComponent.b() on every get(). The component reference is final.
 */
class GsonProviderB3 implements f.a.a<com.google.gson.k> {
    private final com.jess.arms.a.a.b appComponent;
    GsonProviderB3(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public com.google.gson.k get() {
        com.google.gson.k gson = appComponent.b();
        e.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
