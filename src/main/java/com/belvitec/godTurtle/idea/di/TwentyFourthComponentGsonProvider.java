package com.belvitec.godTurtle.idea.di;

/**
 * Gson comes from appComponent.b() on every call and is not cached.
 */
class TwentyFourthComponentGsonProvider implements f.a.a<com.google.gson.k> {
  private final com.jess.arms.a.a.b appComponent;

  TwentyFourthComponentGsonProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.google.gson.k get() {
    com.google.gson.k gson = this.appComponent.b();
    e.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
    return gson;
  }
}
