/*
 * Supplies the edit-firm view from its module to Dagger. Each get call asks the module again and
 * rejects a null result. A module built with a null view therefore fails at lookup, not at
 * construction.
 */
package com.ixlator.enterprise.editfirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditFirmModule_ProvideViewFactory implements Factory<EditFirmView> {
  private final EditFirmModule module;

  public EditFirmModule_ProvideViewFactory(EditFirmModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EditFirmView get() {
    return provideView();
  }

  public EditFirmView provideView() {  
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditFirmView> create(EditFirmModule module) {  
    return new EditFirmModule_ProvideViewFactory(module);
  }
}
