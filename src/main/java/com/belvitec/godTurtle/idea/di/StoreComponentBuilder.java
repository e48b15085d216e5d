/*
 * Collects a StorePresenter2 and an AppComponent through chained setters, then build() hands both
 * to a new StoreComponent, returned as a StoreFragmentInjector.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.StorePresenter2;

public final class StoreComponentBuilder {
  private StorePresenter2 storePresenter;

  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Package-private, so only code in this package can start a builder.
   */
  StoreComponentBuilder() {}

  /**
   * Both storePresenter and appComponent must be set before build(); each setter overwrites, so a
   * repeated call keeps the last value.
   */
  public StoreFragmentInjector build() {
    // A setter never called leaves its field null, which fails here with an IllegalStateException
    // rather than later inside StoreComponent.
    dagger.internal.Preconditions.checkBuilderRequirement(storePresenter, StorePresenter2.class);
    dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new StoreComponent(storePresenter, appComponent);
  }

  public StoreComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    // A null argument fails at once, so a field is only null while its setter has not been called.
    dagger.internal.Preconditions.checkNotNull(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public StoreComponentBuilder storePresenter(StorePresenter2 storePresenter) {
    dagger.internal.Preconditions.checkNotNull(storePresenter);
    this.storePresenter = storePresenter;
    return this;
  }
}
