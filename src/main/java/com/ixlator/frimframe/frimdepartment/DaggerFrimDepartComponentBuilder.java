/*
 * Collects the module and the app-level component, both required, then hands itself to the
 * component constructor. That constructor reads the module field directly.
 */
package com.ixlator.frimframe.frimdepartment;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerFrimDepartComponentBuilder {
  
  private AppComponent appComponent;
  
  /**
   * Package-private so the component can read it. It is set only through frimDepartModule, which
   * rejects null.
   */
  FrimDepartModule module;
  DaggerFrimDepartComponentBuilder() {
  }
  
  public FrimDepartComponent build() {
    if (module == null) {
      // The module is checked before the app component, so when both are unset the module message
      // is the one thrown.
      throw new IllegalStateException(FrimDepartModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerFrimDepartComponent(this);
  }
  
  public DaggerFrimDepartComponentBuilder frimDepartModule(FrimDepartModule frimDepartModule) {
    this.module = Preconditions.checkNotNull(frimDepartModule);
    return this;
  }
  
  public DaggerFrimDepartComponentBuilder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
