/*
 * Collects the list module and the app component for a firm list component. Both setters reject
 * null. build throws IllegalStateException naming whichever one is still unset, and it checks the
 * module first.
 */
package com.ixlator.enterprise.firmlist;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class FirmListComponentBuilder {
  /**
   * Package-visible so the component can read the module while it initializes.
   */
  FirmListModule module;

  private AppComponent appComponent;

  FirmListComponentBuilder() {}

  public FirmListComponent build() {
    if (module == null) {
      throw new IllegalStateException(FirmListModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new FirmListComponentImpl(this);
  }

  public FirmListComponentBuilder setModule(FirmListModule module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public FirmListComponentBuilder setAppComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
