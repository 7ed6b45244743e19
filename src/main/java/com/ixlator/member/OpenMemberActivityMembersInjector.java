/*
 * Sets OpenMemberActivity's presenter field from a Dagger Provider, asking the provider again on
 * every injection.
 */
package com.ixlator.member;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenMemberActivityMembersInjector implements MembersInjector<OpenMemberActivity> {
  private final Provider<MemberPresenter> presenterProvider;

  public OpenMemberActivityMembersInjector(Provider<MemberPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpenMemberActivity> create(Provider<MemberPresenter> presenterProvider) {
      return new OpenMemberActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OpenMemberActivity instance) {
    // A null activity fails at once with a clear message, rather than later when the field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant for callers that already hold the provider. Unlike injectMembers, it does not
   * check the instance for null.
   */
  public static void injectPresenter(OpenMemberActivity instance, Provider<MemberPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
