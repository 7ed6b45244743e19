/*
 * Sets the presenter field of PracScoreActivity from the presenter provider. injectMembers rejects
 * a null activity with NullPointerException before touching the provider. injectPresenter does the
 * same assignment with a provider the caller supplies and no null check.
 */
package com.ixlator.answerprac.pracscore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracScoreMembersInjector implements MembersInjector<PracScoreActivity> {
  private final Provider<PracScorePresenterImpl> presenterProvider;

  public PracScoreMembersInjector(Provider<PracScorePresenterImpl> presenterProvider) {    
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PracScoreActivity> create(
      Provider<PracScorePresenterImpl> presenterProvider) {
    return new PracScoreMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PracScoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks the provider again; with PracScorePresenterFactory each get builds a new
    // presenter, so a repeated inject replaces the earlier one.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PracScoreActivity instance, Provider<PracScorePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
