/*
 * Performs the presenter's method injection by calling attachView. The instance method rejects
 * null, while the static variant calls attachView directly without that check.
 */
package com.ixlator.register.enterprise;

import dagger.MembersInjector;

public final class EnterprisePresenterImpl_MembersInjector implements MembersInjector<EnterprisePresenterImpl> {
  public static MembersInjector<EnterprisePresenterImpl> create() {    return new EnterprisePresenterImpl_MembersInjector();
  }
  
  @Override
  public void injectMembers(EnterprisePresenterImpl instance) {    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");    }    instance.attachView();
  }
  
  public static void injectAttachView(EnterprisePresenterImpl instance) {    instance.attachView();
  }
}
