/*
 * Collects the module and app component for the role page component and checks both before
 * building it.
 */
package com.ixlator.department.rolepage;

import com.ixlator.base.component.AppComponent;

public final class RolePageComponentBuilder {
  /**
   * Package-visible so the component can read it during initialization.
   */
  RolePageModule module;
  private AppComponent appComponent;

  RolePageComponentBuilder() {  
  }

  /**
   * Throws IllegalStateException naming the first missing part, checking the module before the app
   * component.
   */
  public RolePageComponent build() {  
    if (module == null) {
      throw new IllegalStateException(RolePageModule.class.getCanonicalName() + " must be set");
    }

    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }

    return new DaggerRolePageComponent(this);
  }

  /**
   * Rejects null at once, so a null argument fails here rather than at build.
   */
  public RolePageComponentBuilder setModule(RolePageModule module) {  
    this.module = dagger.internal.Preconditions.checkNotNull(module);
    return this;
  }

  public RolePageComponentBuilder setAppComponent(AppComponent appComponent) {  
    this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
    return this;
  }
}
