package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.LaunchPresenter2;

/**
 * Only classes in this package can create a builder, since the constructor is package-private.
 */
public final class MainComponentBuilder {
  private LaunchPresenter2 mainModule;

  private com.jess.arms.a.a.b appComponent;

  MainComponentBuilder() {}

  /**
   * Both mainModule and appComponent must be set before build(); each setter overwrites, so a
   * repeated call keeps the last value.
   */
  public LaunchActivityComponent build() {
    e.c.d_2.a(mainModule, LaunchPresenter2.class);
    e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
    return new LaunchActivityInjectorImpl(mainModule, appComponent);
  }

  public MainComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
    e.c.d_2.a(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public MainComponentBuilder mainModule(LaunchPresenter2 mainModule) {
    e.c.d_2.a(mainModule);
    this.mainModule = mainModule;
    return this;
  }
}
