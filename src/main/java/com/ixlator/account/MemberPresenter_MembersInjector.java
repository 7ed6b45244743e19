/*
 * Performs MemberPresenter's method injection, which here means calling attach so the presenter
 * registers itself on its view.
 */
package com.ixlator.account;

import dagger.MembersInjector;

public final class MemberPresenter_MembersInjector implements MembersInjector<MemberPresenter> {
  public static MembersInjector<MemberPresenter> create() {
    return new MemberPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(MemberPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attach();
  }

  /**
   * Calls attach directly, without the null check that injectMembers makes.
   */
  public static void injectPresenter(MemberPresenter instance) {
    instance.attach();
  }
}
