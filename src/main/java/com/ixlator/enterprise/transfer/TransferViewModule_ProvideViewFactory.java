/*
 * Provider backed by TransferViewModule.provideView. Each get() returns the module's view and
 * throws a NullPointerException with a fixed message if it is null, so a module built with a null
 * view fails on first use.
 */
package com.ixlator.enterprise.transfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransferViewModule_ProvideViewFactory implements Factory<TransferView> {
  private final TransferViewModule module;

  public TransferViewModule_ProvideViewFactory(TransferViewModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TransferView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TransferView> create(TransferViewModule module) {
    return new TransferViewModule_ProvideViewFactory(module);
  }
}
