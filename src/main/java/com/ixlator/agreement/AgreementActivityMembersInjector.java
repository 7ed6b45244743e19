/*
 * Assigns the activity's presenter field from the provider. With the factory
 * AgreementComponentImpl supplies, each injectMembers call yields a new presenter. injectMembers
 * throws NullPointerException for a null activity; the static injectPresenter has no such check.
 */
package com.ixlator.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementActivityMembersInjector implements MembersInjector<AgreementActivity> {
  private final Provider<AgreementPresenter> presenterProvider;

  public AgreementActivityMembersInjector(Provider<AgreementPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgreementActivity> create(
      Provider<AgreementPresenter> presenterProvider) {  
    return new AgreementActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AgreementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AgreementActivity instance, Provider<AgreementPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
