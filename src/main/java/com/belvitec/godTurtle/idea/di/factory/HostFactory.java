/*
 * Yields a NoticeModel by pulling a HostModel from its provider and passing it through
 * HostPresenter2.bindModel, then failing with NullPointerException if the binding returns null.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.NoticeModel;
import com.belvitec.godTurtle.idea.mvp.model.HostModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Host's model, typed as NoticeModel, through HostPresenter2.bindModel. Each get() reads the
 * HostModel provider again; caching is left to the component's DoubleCheck.
 */
public final class HostFactory implements Factory<NoticeModel> {
  private final HostPresenter2 module;

  /**
   * Queried anew inside every get(); whether the models differ between calls is up to this
   * provider.
   */
  private final Provider<HostModel> modelProvider;

  public HostFactory(HostPresenter2 module, Provider<HostModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoticeModel get() {
    return provideModel(module, modelProvider.get());
  }

  /**
   * Same as the constructor under a different name; it returns a factory, and nothing else is
   * built here.
   */
  public static HostFactory provideHost(HostPresenter2 module, Provider<HostModel> modelProvider) {
    return new HostFactory(module, modelProvider);
  }

  public static NoticeModel provideModel(HostPresenter2 instance, HostModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
