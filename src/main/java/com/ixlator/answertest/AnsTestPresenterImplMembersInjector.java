/*
 * Performs the presenter's method injection, which here is only calling attach so it registers
 * with its view; a null instance is rejected with NullPointerException before anything runs.
 */
package com.ixlator.answertest;

import dagger.MembersInjector;

public final class AnsTestPresenterImplMembersInjector implements MembersInjector<AnsTestPresenterImpl> {
  public AnsTestPresenterImplMembersInjector() {  }

  @Override
  public void injectMembers(AnsTestPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attach();  }

  public static MembersInjector<AnsTestPresenterImpl> create() {
    return new AnsTestPresenterImplMembersInjector();
  }

  /**
   * Static form of the same step, without the null check.
   */
  public static void injectAttach(AnsTestPresenterImpl instance) {
    instance.attach();
  }
}
