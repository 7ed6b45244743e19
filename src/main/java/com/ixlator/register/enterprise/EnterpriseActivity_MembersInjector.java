/*
 * Sets the activity's presenter field from a provider. The instance method rejects a null activity
 * with a NullPointerException, while the static variant assigns without that check.
 */
package com.ixlator.register.enterprise;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseActivity_MembersInjector implements MembersInjector<EnterpriseActivity> {
  private final Provider<EnterprisePresenterImpl> presenterProvider;
  
  public EnterpriseActivity_MembersInjector(Provider<EnterprisePresenterImpl> presenterProvider) {  assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<EnterpriseActivity> create(Provider<EnterprisePresenterImpl> presenterProvider) {    return new EnterpriseActivity_MembersInjector(presenterProvider);
  }
  
  /**
   * Each call pulls a new value from the provider, so injecting the same activity twice replaces
   * its presenter.
   */
  @Override
  public void injectMembers(EnterpriseActivity instance) {    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");    }    instance.presenter = presenterProvider.get();
  }
  
  public static void injectMembers(EnterpriseActivity instance, Provider<EnterprisePresenterImpl> presenterProvider) {    instance.presenter = presenterProvider.get();
  }
}
