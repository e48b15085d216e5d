/*
 * Exposes the OnlineDetailView passed into LoadWebViewPresenter2's constructor as an injectable
 * OnlineDetailView.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.OnlineDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies LoadWebView's view, typed as OnlineDetailView, from LoadWebViewPresenter2.getView() on each get().
 */
public final class LoadWebViewViewFactory implements Factory<OnlineDetailView> {
  private final LoadWebViewPresenter2 module;

  public LoadWebViewViewFactory(LoadWebViewPresenter2 module) {
    this.module = module;
  }

  @Override
  public OnlineDetailView get() {
    return provideView(module);
  }

  public static LoadWebViewViewFactory create(LoadWebViewPresenter2 module) {
    return new LoadWebViewViewFactory(module);
  }

  public static OnlineDetailView provideView(LoadWebViewPresenter2 instance) {
    // Kotlin declares getView() non-null, so this check only guards values crossing from Java; a
    // null throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
