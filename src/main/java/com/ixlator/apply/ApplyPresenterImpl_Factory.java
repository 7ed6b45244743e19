/*
 * Creates a new ApplyPresenterImpl from the current view on every get call. It then runs member
 * injection, so inject() registers the presenter with the view before the presenter is returned.
 * Nothing is cached, so each caller gets its own presenter.
 */
package com.ixlator.apply;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplyPresenterImpl_Factory implements Factory {
  private final MembersInjector<ApplyPresenterImpl> membersInjector;
  private final Provider<ApplyView> viewProvider;

  @Override
  public Object get() {
    return providePresenter();
  }

  public ApplyPresenterImpl_Factory(MembersInjector<ApplyPresenterImpl> membersInjector, Provider<ApplyView> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public ApplyPresenterImpl providePresenter() {
      // Construction must come before member injection, because inject() uses the view field that
      // the constructor sets.
      return MembersInjectors.injectMembers(membersInjector, new ApplyPresenterImpl(viewProvider.get()));
  }

  public static Factory<ApplyPresenterImpl> create(MembersInjector<ApplyPresenterImpl> membersInjector, Provider<ApplyView> viewProvider) {
      return new ApplyPresenterImpl_Factory(membersInjector, viewProvider);
  }
}
