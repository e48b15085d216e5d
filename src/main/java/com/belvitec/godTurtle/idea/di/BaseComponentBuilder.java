/*
 * Collects the two inputs an AccountComponent needs, an AccountPresenter2 and the AppComponent,
 * through chainable setters, then builds an AccountComponentImpl from them; both setters must be
 * called, in any order, before build().
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.AccountPresenter2;

public final class BaseComponentBuilder {
  private AccountPresenter2 baseModule;

  private com.jess.arms.di.component.AppComponent appComponent;

  /**
   * Package-private, so only code in this package can create a builder.
   */
  BaseComponentBuilder() {}

  public AccountComponent build() {
    // checkBuilderRequirement throws IllegalStateException while a field is still null, so a
    // skipped setter fails here instead of inside the component.
    dagger.internal.Preconditions.checkBuilderRequirement(baseModule, AccountPresenter2.class);
    dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
    return new AccountComponentImpl(baseModule, appComponent);
  }

  public BaseComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
    dagger.internal.Preconditions.checkNotNull(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public BaseComponentBuilder baseModule(AccountPresenter2 baseModule) {
    dagger.internal.Preconditions.checkNotNull(baseModule);
    this.baseModule = baseModule;
    return this;
  }
}
