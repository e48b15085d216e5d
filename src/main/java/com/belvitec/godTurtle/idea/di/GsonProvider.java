package com.belvitec.godTurtle.idea.di;

/**
 * Calls appComponent.b() on each get; the Gson must not be null.
 */
class GsonProvider implements f.a.a<com.google.gson.k> {
    private final com.jess.arms.a.a.b appComponent;

    GsonProvider(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.k get() {
        com.google.gson.k gson = appComponent.b();
        e.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
        return gson;
    }
}
