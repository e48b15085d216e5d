package com.belvitec.godTurtle.idea.di;

/**
 * Gson is read from appComponent.b() on every get() call and not cached.
 */
class TwentyFirstComponentGsonProvider implements f.a.a<com.google.gson.k> {
  private final com.jess.arms.a.a.b appComponent;

  TwentyFirstComponentGsonProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.google.gson.k get() {
    com.google.gson.k gson = this.appComponent.b();
    e.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
    return gson;
  }
}
