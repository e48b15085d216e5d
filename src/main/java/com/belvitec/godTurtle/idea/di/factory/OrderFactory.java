/*
 * Supplies an OrderDetailModel: get() takes an OrderModel from its provider, passes it through
 * OrderPresenter2.bindModel, and rejects a null result with NullPointerException.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.OrderDetailModel;
import com.belvitec.godTurtle.idea.mvp.model.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies Order's model, typed as OrderDetailModel, through OrderPresenter2.bindModel. Each get() reads the
 * OrderModel provider again; caching is left to the component's DoubleCheck.
 */
public final class OrderFactory implements Factory<OrderDetailModel> {
  private final OrderPresenter2 module;

  /**
   * Whether get() returns the same OrderModel each time rests on this provider; the factory stores
   * none.
   */
  private final Provider<OrderModel> modelProvider;

  public OrderFactory(OrderPresenter2 module, Provider<OrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailModel get() {
    return provideModel(module, modelProvider.get());
  }

  public static OrderFactory provide(OrderPresenter2 module, Provider<OrderModel> modelProvider) {
    return new OrderFactory(module, modelProvider);
  }

  public static OrderDetailModel provideModel(OrderPresenter2 instance, OrderModel model) {
    // Static so a ready OrderModel can be bound without a provider; the returned value is whatever
    // bindModel yields.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
