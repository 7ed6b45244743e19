/*
 * Dagger members injector that fills AccountActivity's injected presenter field from a provider;
 * create and the constructor both hold that provider.
 */
package com.ixlator.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<MemberPresenter> presenterProvider;

  public AccountActivity_MembersInjector(Provider<MemberPresenter> presenterProvider) {
    // A Java assert only checks when assertions are enabled, so a null provider may not be caught
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountActivity> create(Provider<MemberPresenter> presenterProvider) {
    return new AccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a fresh value from the provider on each call.
    instance.presenter = presenterProvider.get();
  }
}
