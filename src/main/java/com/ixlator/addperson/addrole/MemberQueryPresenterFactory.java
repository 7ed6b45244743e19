/*
 * Builds a new MemberQueryPresenter on every get call. It takes the view from the provider,
 * constructs the presenter, then runs the members injector so attachPresenter registers the
 * presenter with the view before it is returned. Nothing is cached, so each call re-registers a
 * distinct instance.
 */
package com.ixlator.addperson.addrole;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MemberQueryPresenterFactory implements Factory<MemberQueryPresenter> {
  private final MembersInjector<MemberQueryPresenter> membersInjector;

  /**
   * Supplies the AddRolePerView given to the presenter constructor, not a presenter.
   */
  private final Provider<AddRolePerView> presenterProvider;

  public MemberQueryPresenterFactory(
      MembersInjector<MemberQueryPresenter> membersInjector,
      Provider<AddRolePerView> presenterProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MemberQueryPresenter get() {
    return providePresenter();
  }

  public MemberQueryPresenter providePresenter() {  
    return MembersInjectors.injectMembers(
        membersInjector, new MemberQueryPresenter(presenterProvider.get()));
  }

  public static Factory<MemberQueryPresenter> create(
      MembersInjector<MemberQueryPresenter> membersInjector,
      Provider<AddRolePerView> presenterProvider) {  
    return new MemberQueryPresenterFactory(membersInjector, presenterProvider);
  }
}
