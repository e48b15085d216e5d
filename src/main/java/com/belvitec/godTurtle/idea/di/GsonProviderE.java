package com.belvitec.godTurtle.idea.di;

/**
 * Hands out the value of appComponent.b() on every get(); this class keeps no copy of the result.
 */
class GsonProviderE implements f.a.a<com.google.gson.k> {

    private final com.jess.arms.a.a.b appComponent;

    GsonProviderE(com.jess.arms.a.a.b appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.k get() {
        com.google.gson.k gson = appComponent.b();
        e.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
        return (com.google.gson.k) gson;
    }

}
