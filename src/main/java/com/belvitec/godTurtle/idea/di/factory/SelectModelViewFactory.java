/*
 * Exposes the PackageView held by SelectModelPresenter2 as a Dagger Factory. getView there returns
 * the constructor's view, so one factory gives the same view object on every get().
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.PackageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SelectModel's view, typed as PackageView, from SelectModelPresenter2.getView() on each get().
 */
public final class SelectModelViewFactory implements Factory<PackageView> {
  /**
   * SelectModelFactory binds the PackageModel through this same presenter type.
   */
  private final SelectModelPresenter2 module;

  public SelectModelViewFactory(SelectModelPresenter2 module) {
    this.module = module;
  }

  @Override
  public PackageView get() {
    return provideView(module);
  }

  public static SelectModelViewFactory create(SelectModelPresenter2 module) {
    return new SelectModelViewFactory(module);
  }

  public static PackageView provideView(SelectModelPresenter2 instance) {
    // A null view is thrown as a NullPointerException with this message rather than passed on.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
