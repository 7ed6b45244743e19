/*
 * Wraps PayOrderModule as a Factory so the graph can fetch the view on demand. Every get goes
 * through the module.
 */
package com.ixlator.pay_vip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayOrderModule_ProvidePayOrderViewFactory implements Factory<PayOrderView> {

  private final PayOrderModule module;

  @Override
  public PayOrderView get() {
    return providePayOrderView();
  }

  public PayOrderModule_ProvidePayOrderViewFactory(PayOrderModule module) {

    assert module != null;
    this.module = module;
  }

  public PayOrderView providePayOrderView() {

    // PayOrderModule's constructor accepts null, so a null view only surfaces here, as a
    // NullPointerException on the first get.
    return Preconditions.checkNotNull(module.providePayOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayOrderView> create(PayOrderModule module) {

    return new PayOrderModule_ProvidePayOrderViewFactory(module);
  }
}
