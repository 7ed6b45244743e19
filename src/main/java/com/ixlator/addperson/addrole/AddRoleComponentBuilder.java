/*
 * Collects what AddRoleComponentImpl needs, an AddRoleModule and the app-wide AppComponent, and
 * passes itself to that constructor. The setters reject null right away through checkNotNull, and
 * build rejects any part that was never set.
 */
package com.ixlator.addperson.addrole;

import static dagger.internal.Preconditions.checkNotNull;

public final class AddRoleComponentBuilder {
  private com.ixlator.base.component.AppComponent baseComponent;

  AddRoleModule module;

  AddRoleComponentBuilder() {}

  public AddRoleComponentBuilder module(AddRoleModule module) {
    this.module = checkNotNull(module);
    return this;
  }

  public AddRoleComponentBuilder baseComponent(com.ixlator.base.component.AppComponent appComponent) {
    this.baseComponent = checkNotNull(appComponent);
    return this;
  }

  /**
   * Throws IllegalStateException naming the first missing part, checking the module before the
   * base component.
   */
  public AddRolePerComponent build() {
    if (module == null) {
      throw new IllegalStateException(
          AddRoleModule.class.getCanonicalName() + " must be set");
    }
    if (baseComponent == null) {
      throw new IllegalStateException(
          com.ixlator.base.component.AppComponent.class.getCanonicalName() + " must be set");
    }
    return new AddRoleComponentImpl(this);
  }
}
