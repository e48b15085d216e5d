package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.di.factory.AccountPresenter2;

public final class BaseComponentBuilder {
  private AccountPresenter2 baseModule;

  private com.jess.arms.a.a.b appComponent;

  BaseComponentBuilder() {}

  /**
   * baseModule and appComponent must both be set before build(); each setter overwrites, so the
   * last value given wins.
   */
  public AccountComponent build() {
    e.c.d_2.a(baseModule, AccountPresenter2.class);
    e.c.d_2.a(appComponent, com.jess.arms.a.a.b.class);
    return new AccountComponentImpl(baseModule, appComponent);
  }

  public BaseComponentBuilder appComponent(com.jess.arms.a.a.b appComponent) {
    e.c.d_2.a(appComponent);
    this.appComponent = appComponent;
    return this;
  }

  public BaseComponentBuilder baseModule(AccountPresenter2 baseModule) {
    e.c.d_2.a(baseModule);
    this.baseModule = baseModule;
    return this;
  }
}
