/*
 * Publishes the VpnView given to LessWebPresenter2's constructor as the VpnView binding.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.VpnView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LessWeb's view, typed as VpnView, from LessWebPresenter2.getView() on each get().
 */
public final class LessWebViewFactory implements Factory<VpnView> {
  private final LessWebPresenter2 module;

  public LessWebViewFactory(LessWebPresenter2 module) {
    this.module = module;
  }

  @Override
  public VpnView get() {
    return provideView(module);
  }

  public static LessWebViewFactory create(LessWebPresenter2 module) {
    return new LessWebViewFactory(module);
  }

  public static VpnView provideView(LessWebPresenter2 instance) {
    // The Kotlin getView() is typed non-null, so this check only guards against a null crossing
    // from Java; it would throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
