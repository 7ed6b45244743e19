/*
 * Dagger factory that returns the module's view on each get, throwing a NullPointerException with
 * the message below if the module returns null.
 */
package com.ixlator.contentdetails;

public final class ConDetailsModule_ProvideViewFactory implements dagger.internal.Factory<ConDetailsView> {
  private final ConDetailsModule module;

  public ConDetailsModule_ProvideViewFactory(ConDetailsModule module) {  
    assert module != null;
    this.module = module;
  }

  public ConDetailsView get() {  
    return dagger.internal.Preconditions.checkNotNull(
      module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ConDetailsView> create(ConDetailsModule module) {  
    return new ConDetailsModule_ProvideViewFactory(module);
  }
}
