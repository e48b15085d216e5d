package com.belvitec.godTurtle.idea.di;

/**
 * Nothing cached. Each get() reads appComponent.b() again from the final component.
 */
class GsonProvider7 implements f.a.a<com.google.gson.k> {
    private final com.jess.arms.a.a.b appComponent;
    GsonProvider7(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }
    @Override
    public com.google.gson.k get() {
        com.google.gson.k gson = appComponent.b();
        e.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
