/*
 * Fills PlayShortActivity's presenter field from the supplied provider. The instance method
 * rejects a null activity with NullPointerException, while the static overload assigns without
 * that check.
 */
package com.ixlator.videoshort.playshort;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayShortMembersInjector implements MembersInjector<PlayShortActivity> {
  private final Provider<PlayTimesReporter> presenterProvider;

  public PlayShortMembersInjector(Provider<PlayTimesReporter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlayShortActivity> create(
      Provider<PlayTimesReporter> presenterProvider) {
    return new PlayShortMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PlayShortActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; with PlayTimesReporterFactory behind it, that yields a
    // new reporter whose attachView has already called the activity's setPresenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectMembers(
      PlayShortActivity instance, Provider<PlayTimesReporter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
