/*
 * Factory that gets the view from DepartranferModule.provideView on each get call.
 */
package com.ixlator.enterprise.departranfer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DepartranferModuleProvideViewFactory implements Factory<DepartranferView> {
  private final DepartranferModule module;

  public DepartranferModuleProvideViewFactory(DepartranferModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DepartranferView get() {
    // A null view from the module is turned into a NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
      module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DepartranferView> create(DepartranferModule module) {
    return new DepartranferModuleProvideViewFactory(module);
  }
}
