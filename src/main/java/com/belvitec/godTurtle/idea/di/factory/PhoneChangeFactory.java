/*
 * Adapts PhoneChangePresenter2 into a Dagger Factory for PaymentModel. A component builds one with
 * create, and each get() pulls a PhoneChangeModel, hands it to bindModel and null-checks what
 * comes back.
 */
package com.belvitec.godTurtle.idea.di.factory;

import com.belvitec.godTurtle.idea.mvp.contract.PaymentModel;
import com.belvitec.godTurtle.idea.mvp.model.PhoneChangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies PhoneChange's model, typed as PaymentModel, through PhoneChangePresenter2.bindModel. Each get() reads the
 * PhoneChangeModel provider again; caching is left to the component's DoubleCheck.
 */
public final class PhoneChangeFactory implements Factory<PaymentModel> {
  /**
   * Presenter whose bindModel turns the concrete model into a PaymentModel; fixed for the
   * factory's lifetime.
   */
  private final PhoneChangePresenter2 module;

  private final Provider<PhoneChangeModel> modelProvider;

  public PhoneChangeFactory(PhoneChangePresenter2 module, Provider<PhoneChangeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PaymentModel get() {
    // The provider is read before bindModel runs, so an exception while building the model
    // surfaces here and bindModel is never called.
    return provideModel(module, modelProvider.get());
  }

  /**
   * Only stores its arguments; nothing is asked of the provider until get().
   */
  public static PhoneChangeFactory create(PhoneChangePresenter2 module, Provider<PhoneChangeModel> modelProvider) {
    return new PhoneChangeFactory(module, modelProvider);
  }

  public static PaymentModel provideModel(PhoneChangePresenter2 instance, PhoneChangeModel model) {
    // A null from bindModel is thrown as a NullPointerException carrying this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
