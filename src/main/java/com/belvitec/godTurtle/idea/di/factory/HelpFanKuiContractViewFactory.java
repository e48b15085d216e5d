/*
 * Exposes the HelpFankuiView passed to a HelpFanKuiPresenter2's constructor as an injectable
 * binding.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.HelpFankuiView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies HelpFanKui's view, typed as HelpFankuiView, from HelpFanKuiPresenter2.getView() on each get().
 */
public final class HelpFanKuiContractViewFactory implements Factory<HelpFankuiView> {
  private final HelpFanKuiPresenter2 module;

  public HelpFanKuiContractViewFactory(HelpFanKuiPresenter2 module) {
    this.module = module;
  }

  @Override
  public HelpFankuiView get() {
    return provideView(module);
  }

  /**
   * Equivalent to the constructor; gives callers a static way to build the factory.
   */
  public static HelpFanKuiContractViewFactory create(HelpFanKuiPresenter2 module) {
    return new HelpFanKuiContractViewFactory(module);
  }

  public static HelpFankuiView provideView(HelpFanKuiPresenter2 instance) {
    // getView() is declared non-null in Kotlin, so this check only matters at the Java boundary; a
    // null would throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
