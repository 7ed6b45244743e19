/*
 * Collects the module and AppComponent for DaggerCreateFirmComponent. Both setters reject null
 * through Preconditions.checkNotNull and return the builder for chaining. build throws
 * IllegalStateException naming whichever value is still unset, checking the module first.
 */
package com.ixlator.enterprise.createfirm;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCreateFirmComponent_Builder {
  private AppComponent appComponent;

  CreateFirmModule module;

  DaggerCreateFirmComponent_Builder() {
  }

  public CreateFirmComponent build() {
    if (module == null) {
      throw new IllegalStateException(CreateFirmModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerCreateFirmComponent(this);
  }

  public DaggerCreateFirmComponent_Builder setModule(CreateFirmModule module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public DaggerCreateFirmComponent_Builder setAppComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
