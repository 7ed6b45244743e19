/*
 * Collects the account module and the application component, then creates the account component;
 * build fails fast when either one is missing.
 */
package com.ixlator.account;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAccountComponent_Builder {
  private AppComponent appComponent;

  /**
   * Package-private so the component can read the module while it initializes.
   */
  AccountModule accountModule;

  DaggerAccountComponent_Builder() {}

  /**
   * Both checks run before construction, and the module check comes first, so with neither value
   * set the exception names AccountModule.
   */
  public AccountComponent build() {
    if (accountModule == null) {
      throw new IllegalStateException(
          AccountModule.class.getCanonicalName() + " must be set");
    }
    if (appComponent == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerAccountComponent(this);
  }

  public DaggerAccountComponent_Builder accountModule(AccountModule accountModule) {
    // Null arguments are rejected here, so this field stays null only if the setter was never
    // called.
    this.accountModule = Preconditions.checkNotNull(accountModule);
    return this;
  }

  public DaggerAccountComponent_Builder appComponent(AppComponent appComponent) {
    this.appComponent = Preconditions.checkNotNull(appComponent);
    return this;
  }
}
