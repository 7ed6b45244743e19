/*
 * Supplies the firm list view from its module to Dagger. Each get call asks the module again and
 * rejects a null result. A module built with a null view therefore fails at lookup, not at
 * construction.
 */
package com.ixlator.enterprise.firmlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirmListModuleProvideViewFactory implements Factory<FirmListView> {
  private final FirmListModule module;

  public FirmListModuleProvideViewFactory(FirmListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FirmListView get() {
    return provideView();
  }

  public FirmListView provideView() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirmListView> create(FirmListModule module) {  
    return new FirmListModuleProvideViewFactory(module);
  }
}
