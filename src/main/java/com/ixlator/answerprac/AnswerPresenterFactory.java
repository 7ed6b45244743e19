/*
 * Builds a fresh AnsPracPresenterImpl on every get. It asks the view provider for the view,
 * constructs the presenter with it, and then runs the members injector on the new instance, so
 * attachView has already run when the presenter is returned.
 */
package com.ixlator.answerprac;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnswerPresenterFactory implements Factory<AnsPracPresenterImpl> {
  private final MembersInjector<AnsPracPresenterImpl> membersInjector;
  private final Provider<AnsPracView> viewProvider;

  public AnswerPresenterFactory(
      MembersInjector<AnsPracPresenterImpl> membersInjector,
      Provider<AnsPracView> viewProvider) {
    // These assertions only fire when assertions are enabled at runtime; otherwise a null argument
    // is stored and only surfaces later, at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public AnsPracPresenterImpl get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AnsPracPresenterImpl(viewProvider.get()));
  }

  public static Factory<AnsPracPresenterImpl> create(
      MembersInjector<AnsPracPresenterImpl> membersInjector,
      Provider<AnsPracView> viewProvider) {
    return new AnswerPresenterFactory(membersInjector, viewProvider);
  }
}
