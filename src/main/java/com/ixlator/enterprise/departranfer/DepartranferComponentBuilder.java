/*
 * Collects the module and AppComponent for DepartranferComponentImpl. The setters reject null
 * immediately, and build refuses to run until both are set.
 */
package com.ixlator.enterprise.departranfer;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class DepartranferComponentBuilder {
  private AppComponent appComponent;

  DepartranferModule module;

  DepartranferComponentBuilder() {
  }

  /**
   * Checks module before appComponent, so when both are missing the error names
   * DepartranferModule.
   */
  public DepartranferComponent build() {
    if (module == null) {
      throw new IllegalStateException(DepartranferModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DepartranferComponentImpl(this);
  }

  public DepartranferComponentBuilder module(DepartranferModule module) {
    // Preconditions.checkNotNull throws NullPointerException here rather than storing null.
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public DepartranferComponentBuilder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
