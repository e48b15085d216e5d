package com.belvitec.godTurtle.idea.di;

/**
 * Fetches from appComponent.b() on each get(). No instance is kept here.
 */
class QuaternaryGsonProvider implements f.a.a<com.google.gson.k> {
  private final com.jess.arms.a.a.b appComponent;

  QuaternaryGsonProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.google.gson.k get() {
    com.google.gson.k gson = appComponent.b();
    e.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
    return gson;
  }
}
