/*
 * Performs the presenter's method injection. injectMembers throws NullPointerException on null and
 * then calls attachView; the static injectPresenter makes the same call without the null check.
 */
package com.ixlator.agreement;

import dagger.MembersInjector;

public final class AgreementPresenterMembersInjector
    implements MembersInjector<AgreementPresenter> {  
  public static MembersInjector<AgreementPresenter> create() {
    return new AgreementPresenterMembersInjector();
  }

  @Override
  public void injectMembers(AgreementPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static void injectPresenter(AgreementPresenter instance) {  
    instance.attachView();
  }
}
