/*
 * Puts a presenter taken from the given provider into the activity's presenter field. The
 * component uses create. injectPresenter does the same assignment for a caller holding its own
 * provider.
 */
package com.ixlator.frimframe.frimdepartment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrimDepartActivityMembersInjector implements MembersInjector<FrimDepartActivity> {
  private final Provider<FrimDepartPresenterImpl> provider;

  public FrimDepartActivityMembersInjector(Provider<FrimDepartPresenterImpl> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(FrimDepartActivity instance) {  
    // Rejects a null target before touching the provider, so no presenter is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static MembersInjector<FrimDepartActivity> create(Provider<FrimDepartPresenterImpl> provider) {  
    return new FrimDepartActivityMembersInjector(provider);
  }

  /**
   * Unlike injectMembers, this has no explicit null check on the instance.
   */
  public static void injectPresenter(FrimDepartActivity instance, Provider<FrimDepartPresenterImpl> provider) {  
    instance.presenter = provider.get();
  }
}
