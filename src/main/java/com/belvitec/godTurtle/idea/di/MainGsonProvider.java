package com.belvitec.godTurtle.idea.di;

/**
 * Every get() calls b() on the app component; nothing is kept here.
 */
class MainGsonProvider implements f.a.a<com.google.gson.k> {
  private final com.jess.arms.a.a.b appComponent;

  MainGsonProvider(com.jess.arms.a.a.b appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public com.google.gson.k get() {
    com.google.gson.k gson = appComponent.b();
    e.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
    return gson;
  }
}
