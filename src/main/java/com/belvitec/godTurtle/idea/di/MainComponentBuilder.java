/*
 * Gathers a LaunchPresenter2 and the AppComponent through chainable setters and builds a
 * LaunchActivityInjectorImpl, returned as a LaunchActivityComponent; both setters are required and
 * may run in any order before build().
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.LaunchPresenter2;

public final class MainComponentBuilder {
  private LaunchPresenter2 mainModule;

  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Package-private, so builders are created only within this package.
   */
  MainComponentBuilder() {}

  public LaunchActivityComponent build() {
    // checkBuilderRequirement throws IllegalStateException for any field still null, so forgetting
    // a setter fails at build time.
    dagger.internal.Preconditions.checkBuilderRequirement(mainModule, LaunchPresenter2.class);
    dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new LaunchActivityInjectorImpl(mainModule, appComponent);
  }

  public MainComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    // A null argument throws NullPointerException at once rather than being stored.
    dagger.internal.Preconditions.checkNotNull(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public MainComponentBuilder mainModule(LaunchPresenter2 mainModule) {
    dagger.internal.Preconditions.checkNotNull(mainModule);
    this.mainModule = mainModule;
    return this;
  }
}
