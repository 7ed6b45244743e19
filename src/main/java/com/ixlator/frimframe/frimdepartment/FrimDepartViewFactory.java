/*
 * Supplies the module's view each time get is called. It rejects a null result with the given
 * message instead of passing it into the graph.
 */
package com.ixlator.frimframe.frimdepartment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FrimDepartViewFactory implements Factory<FrimDepartView> {
  private final FrimDepartModule module;

  /**
   * The component passes in the builder's module, which was already null-checked when it was set.
   */
  public FrimDepartViewFactory(FrimDepartModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public FrimDepartView get() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FrimDepartView> create(FrimDepartModule module) {  
    return new FrimDepartViewFactory(module);
  }
}
