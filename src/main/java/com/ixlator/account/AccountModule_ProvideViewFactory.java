/*
 * Supplies the account view to the component by asking the module on every get call, so each
 * request returns the instance the module holds.
 */
package com.ixlator.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideViewFactory implements Factory<AccountView> {
  private final AccountModule module;

  public AccountModule_ProvideViewFactory(AccountModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AccountView get() {
    // A null from the module throws NullPointerException with this message, because the provider
    // method is not marked nullable.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountView> create(AccountModule module) {
    return new AccountModule_ProvideViewFactory(module);
  }
}
