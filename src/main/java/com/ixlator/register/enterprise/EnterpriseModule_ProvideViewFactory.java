/*
 * Hands out the module's view, throwing a NullPointerException with a message if the module
 * returns null, since the provider method is not marked nullable.
 */
package com.ixlator.register.enterprise;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnterpriseModule_ProvideViewFactory implements Factory {
  private final EnterpriseModule module;
  
  public EnterpriseModule_ProvideViewFactory(EnterpriseModule module) {  assert module != null;
    this.module = module;
  }
  
  public EnterpriseView provideView() {  return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static Factory<EnterpriseView> create(EnterpriseModule module) {    return new EnterpriseModule_ProvideViewFactory(module);
  }

  @Override
  public Object get() {
    return provideView();
  }
}
