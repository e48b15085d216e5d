package com.belvitec.godTurtle.idea.di;

/**
 * Supplies the app component's Gson from b(), read again on every get().
 */
class GsonProvider3 implements f.a.a<com.google.gson.k> {
    private final com.jess.arms.a.a.b appComponent;

    GsonProvider3(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.k get() {
        com.google.gson.k gson = appComponent.b();
        e.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
