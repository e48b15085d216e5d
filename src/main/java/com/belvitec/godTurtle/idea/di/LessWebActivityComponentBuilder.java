package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.LessWebPresenter2;

/**
 * The package-private constructor means only this package can start a builder. Both setters must
 * be called before build.
 */
public final class LessWebActivityComponentBuilder {
  private LessWebPresenter2 module;

  private com.jess.arms.di.component.AppComponent appComponent;

  LessWebActivityComponentBuilder() {
  }

  public LessWebActivityComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
    dagger.internal.Preconditions.checkNotNull(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public LessWebActivityComponentBuilder setModule(LessWebPresenter2 module) {
    dagger.internal.Preconditions.checkNotNull(module);
    this.module = module;
    return this;
  }

  /**
   * A field whose setter was never called is still null here. Both values go to Preconditions.checkBuilderRequirement with
   * their class before construction, and every call creates a new component.
   */
  public LessWebActivityComponent build() {
    dagger.internal.Preconditions.checkBuilderRequirement(module, LessWebPresenter2.class);
    dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new DaggerLessWebComponent(module, appComponent);
  }
}
