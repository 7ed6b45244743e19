/*
 * Adapts AgreementModule to Dagger's Factory. Each get asks the module for its view and throws
 * NullPointerException if that view is null, so a null view passed to the module fails here, not
 * when the module is built.
 */
package com.ixlator.agreement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgreementModuleViewFactory implements Factory<AgreementView> {
  private final AgreementModule module;

  public AgreementModuleViewFactory(AgreementModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AgreementView get() {
    return provideView();
  }

  public AgreementView provideView() {  
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AgreementView> create(AgreementModule module) {  
    return new AgreementModuleViewFactory(module);
  }
}
