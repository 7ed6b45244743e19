/*
 * Collects the two inputs the transfer component needs and creates TransferComponentImpl from
 * itself. Setters reject null at once through checkNotNull and return the builder for chaining.
 */
package com.ixlator.enterprise.transfer;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class TransferComponentBuilder {
  TransferViewModule viewModule;

  private AppComponent appComponent;

  TransferComponentBuilder() {}

  /**
   * Checks the module before the AppComponent, so when both are missing the message names
   * TransferViewModule. The error is an IllegalStateException carrying the missing type's
   * canonical name.
   */
  public TransferComponent build() {
    if (viewModule == null) {
      throw new IllegalStateException(TransferViewModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new TransferComponentImpl(this);
  }

  public TransferComponentBuilder setViewModule(TransferViewModule viewModule) {
    this.viewModule = Preconditions.checkNotNull(viewModule);
    return this;
  }

  public TransferComponentBuilder setAppComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
