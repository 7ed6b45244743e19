/*
 * Builds a new MemberPresenter on every get call: it takes the view from the view provider,
 * constructs the presenter, then runs the members injector so attach links the presenter to its
 * view.
 */
package com.ixlator.account;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberPresenter_Factory implements Factory<MemberPresenter> {
  private final MembersInjector<MemberPresenter> membersInjector;
  private final Provider<AccountView> viewProvider;

  public MemberPresenter_Factory(
      MembersInjector<MemberPresenter> membersInjector, Provider<AccountView> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MemberPresenter get() {
    // Members are injected into the new instance before it is returned, so callers get a presenter
    // already attached to its view.
    return (MemberPresenter)
        MembersInjectors.injectMembers(membersInjector, new MemberPresenter(viewProvider.get()));
  }

  /**
   * Holds the two providers as given; nothing is resolved until get is called.
   */
  public static Factory<MemberPresenter> create(
      MembersInjector<MemberPresenter> membersInjector, Provider<AccountView> viewProvider) {
    return new MemberPresenter_Factory(membersInjector, viewProvider);
  }
}
