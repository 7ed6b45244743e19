/*
 * Dagger factory that builds a presenter with the current view from its provider, then runs member
 * injection on it, which is when attach registers the presenter with the view. Each get call
 * creates a new presenter.
 */
package com.ixlator.answertest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnsTestPresenterImplFactory implements Factory<AnsTestPresenterImpl> {
  private final MembersInjector<AnsTestPresenterImpl> membersInjector;

  private final Provider<AnsTestView> viewProvider;

  public AnsTestPresenterImplFactory(MembersInjector<AnsTestPresenterImpl> membersInjector, Provider<AnsTestView> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public AnsTestPresenterImpl get() {
    // Construction must come before injection, because attach uses the view field the constructor
    // sets.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AnsTestPresenterImpl(viewProvider.get()));  }

  public static Factory<AnsTestPresenterImpl> create(MembersInjector<AnsTestPresenterImpl> membersInjector, Provider<AnsTestView> viewProvider) {
    return new AnsTestPresenterImplFactory(membersInjector, viewProvider);
  }
}
