/*
 * Collects what AgreementComponentImpl needs, an AgreementModule and the app-wide AppComponent,
 * and passes itself to that constructor. The setters reject null right away through checkNotNull,
 * and build rejects any part that was never set.
 */
package com.ixlator.agreement;

import static dagger.internal.Preconditions.checkNotNull;

public final class AgreementComponentBuilder {
  private com.ixlator.base.component.AppComponent baseComponent;

  AgreementModule module;

  AgreementComponentBuilder() {}

  public AgreementComponentBuilder module(AgreementModule module) {
    this.module = checkNotNull(module);
    return this;
  }

  public AgreementComponentBuilder baseComponent(com.ixlator.base.component.AppComponent appComponent) {
    this.baseComponent = checkNotNull(appComponent);
    return this;
  }

  /**
   * Throws IllegalStateException naming the first missing part, checking the module before the
   * base component.
   */
  public AgreementComponent build() {
    if (module == null) {
      throw new IllegalStateException(
          AgreementModule.class.getCanonicalName() + " must be set");
    }
    if (baseComponent == null) {
      throw new IllegalStateException(
          com.ixlator.base.component.AppComponent.class.getCanonicalName() + " must be set");
    }
    return new AgreementComponentImpl(this);
  }
}
