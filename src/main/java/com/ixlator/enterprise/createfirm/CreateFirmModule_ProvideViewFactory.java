/*
 * Dagger factory that returns the module's view on every get. provideView rejects a null from the
 * module with Preconditions.checkNotNull, so a module built with a null view fails only when the
 * presenter is constructed during injection.
 */
package com.ixlator.enterprise.createfirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateFirmModule_ProvideViewFactory  implements Factory<CreateFirmView>{
  private final CreateFirmModule module;

  public CreateFirmModule_ProvideViewFactory(CreateFirmModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CreateFirmView get() {
    return provideView();
  }

  public CreateFirmView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateFirmView> create(CreateFirmModule module) {
    return new CreateFirmModule_ProvideViewFactory(module);
  }
}
