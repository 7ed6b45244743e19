/*
 * Performs the presenter's method injection. injectMembers throws NullPointerException on null and
 * then calls attachPresenter; the static injectPresenter makes the same call without the null
 * check.
 */
package com.ixlator.addperson.addrole;

import dagger.MembersInjector;

public final class MemberQueryPresenterMembersInjector
    implements MembersInjector<MemberQueryPresenter> {  
  public static MembersInjector<MemberQueryPresenter> create() {
    return new MemberQueryPresenterMembersInjector();
  }

  @Override
  public void injectMembers(MemberQueryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachPresenter();
  }

  public static void injectPresenter(MemberQueryPresenter instance) {  
    instance.attachPresenter();
  }
}
