/*
 * Fluent builder for the edit component; both the module and the app component must be supplied,
 * or build() throws IllegalStateException.
 */
package com.ixlator.enterprise.editfirm;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class EditFirmComponentBuilder {
  /**
   * Package-private so EditFirmComponentImpl can read the module while it wires its providers.
   */
  EditFirmModule module;
  private AppComponent baseComponent;

  EditFirmComponentBuilder() {}

  public EditFirmComponent build() {  
    if (module == null) {
      throw new IllegalStateException(EditFirmModule.class.getCanonicalName() + " must be set");
    }
    if (baseComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new EditFirmComponentImpl(this);
  }

  public EditFirmComponentBuilder module(EditFirmModule module) {  
    // A null argument fails here through Preconditions.checkNotNull rather than later at build().
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public EditFirmComponentBuilder baseComponent(AppComponent baseComponent) {  
    this.baseComponent = Preconditions.checkNotNull(baseComponent);
    return this;
  }
}
