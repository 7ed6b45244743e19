/*
 * Builds a new PlayTimesReporter on each get. It constructs one around the view from the provider,
 * then runs the members injector, which calls attachView before the reporter is returned. The
 * constructor asserts that neither dependency is null.
 */
package com.ixlator.videoshort.playshort;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PlayTimesReporterFactory implements Factory<PlayTimesReporter> {
  private final MembersInjector<PlayTimesReporter> presenterInjector;

  private final Provider<PlayShortPresenter> viewProvider;

  @Override
  public PlayTimesReporter get() {
    return providePresenter();
  }

  public PlayTimesReporterFactory(
      MembersInjector<PlayTimesReporter> presenterInjector,
      Provider<PlayShortPresenter> viewProvider) {
    assert presenterInjector != null;
    this.presenterInjector = presenterInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public PlayTimesReporter providePresenter() {
    // Because injection runs before the return, the view already holds this reporter through
    // setPresenter by the time the activity's presenter field is assigned.
    return MembersInjectors.injectMembers(
        presenterInjector, new PlayTimesReporter(viewProvider.get()));
  }

  public static Factory<PlayTimesReporter> create(
      MembersInjector<PlayTimesReporter> presenterInjector,
      Provider<PlayShortPresenter> viewProvider) {
    return new PlayTimesReporterFactory(presenterInjector, viewProvider);
  }
}
