/*
 * Collects the module and the application component before the enterprise component is created.
 * Both setters reject null and return the builder for chaining.
 */
package com.ixlator.register.enterprise;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerEnterpriseComponentBuilder {
  private AppComponent baseComponent;
  EnterpriseModule enterpriseModule;
  
  DaggerEnterpriseComponentBuilder() {  
  }
  
  /**
   * Throws IllegalStateException naming whichever dependency is still unset, checking the module
   * first, so callers must supply both before building.
   */
  public EnterpriseComponent build() {    if (enterpriseModule == null) {      throw new IllegalStateException(EnterpriseModule.class.getCanonicalName() + " must be set");    }    if (baseComponent == null) {      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");    }    return new DaggerEnterpriseComponent(this);
  }
  
  public DaggerEnterpriseComponentBuilder enterpriseModule(EnterpriseModule enterpriseModule) {    this.enterpriseModule = Preconditions.checkNotNull(enterpriseModule);    return this;
  }
  
  public DaggerEnterpriseComponentBuilder baseComponent(AppComponent baseComponent) {    this.baseComponent = Preconditions.checkNotNull(baseComponent);    return this;
  }
}
