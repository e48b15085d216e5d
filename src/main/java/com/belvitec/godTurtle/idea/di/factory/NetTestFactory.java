/*
 * Yields a CouponModel by drawing a NetTestModel from its provider and running it through
 * NetTestPresenter2.bindModel, then failing with NullPointerException on a null result. The static
 * provideModel performs that step for callers that already hold a model.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.CouponModel;
import com.belvitec.godTurtle.idea.mvp.model.NetTestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NetTest's model, typed as CouponModel, through NetTestPresenter2.bindModel. Each get() reads the
 * NetTestModel provider again; caching is left to the component's DoubleCheck.
 */
public final class NetTestFactory implements Factory<CouponModel> {
  private final NetTestPresenter2 module;

  /**
   * Sharing of NetTestModel instances is governed by this provider.
   */
  private final Provider<NetTestModel> modelProvider;

  public NetTestFactory(NetTestPresenter2 module, Provider<NetTestModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CouponModel get() {
    // Provider evaluation comes first, so its exceptions propagate before bindModel runs.
    return provideModel(module, modelProvider.get());
  }

  /**
   * Constructs the factory only; it requests no model.
   */
  public static NetTestFactory provideNetTest(NetTestPresenter2 module, Provider<NetTestModel> modelProvider) {
    return new NetTestFactory(module, modelProvider);
  }

  public static CouponModel provideModel(NetTestPresenter2 instance, NetTestModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
