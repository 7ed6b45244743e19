/*
 * Builds a fresh PracScorePresenterImpl on every get. It asks the view provider for the view,
 * constructs the presenter with it, and then runs the members injector on the new instance, so
 * attach has already registered the presenter on its view when it is returned.
 */
package com.ixlator.answerprac.pracscore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PracScorePresenterFactory implements Factory<PracScorePresenterImpl> {
  private final MembersInjector<PracScorePresenterImpl> membersInjector;
  private final Provider<PracScoreView> viewProvider;

  public PracScorePresenterFactory(
      MembersInjector<PracScorePresenterImpl> membersInjector,
      Provider<PracScoreView> viewProvider) {
    // These assertions only fire when assertions are enabled at runtime; otherwise a null argument
    // is stored and only surfaces later, at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PracScorePresenterImpl get() {  
    return MembersInjectors.injectMembers(
        membersInjector, new PracScorePresenterImpl(viewProvider.get()));
  }

  public static Factory<PracScorePresenterImpl> create(
      MembersInjector<PracScorePresenterImpl> membersInjector,
      Provider<PracScoreView> viewProvider) {
      
      
    return new PracScorePresenterFactory(membersInjector, viewProvider);
  }
}
