/*
 * Wires the provider chain that injects PlayShortActivity. The module supplies the activity as the
 * view, a factory builds a fresh PlayTimesReporter around it and runs its attachView, and the
 * activity injector assigns that reporter to the activity's presenter field.
 */
package com.ixlator.videoshort.playshort;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayShortComponentImpl implements PlayShortComponent {
  private MembersInjector<PlayTimesReporter> presenterInjector;

  private Provider<PlayShortPresenter> presenterProvider;

  private Provider<PlayTimesReporter> presenterFactory;

  private MembersInjector<PlayShortActivity> activityInjector;

  PlayShortComponentImpl(PlayShortComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static PlayShortComponentBuilder builder() {
    return new PlayShortComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PlayShortComponentBuilder builder) {
    // Order matters: each provider takes the ones created above it, so reordering these lines
    // would pass nulls into constructors that assert against them.
    this.presenterInjector = PlayTimesReporterMembersInjector.create();
    this.presenterProvider = PlayShortViewFactory.create(builder.module);
    this.presenterFactory =
        PlayTimesReporterFactory.create(presenterInjector, presenterProvider);
    this.activityInjector = PlayShortMembersInjector.create(presenterFactory);
  }

  @Override
  public void inject(PlayShortActivity activity) {
    activityInjector.injectMembers(activity);
  }
}
