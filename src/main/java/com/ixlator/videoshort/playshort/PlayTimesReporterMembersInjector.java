/*
 * Performs method injection on PlayTimesReporter by calling attachView. The instance method throws
 * NullPointerException for a null reporter, while the static helper calls attachView without that
 * check.
 */
package com.ixlator.videoshort.playshort;

import dagger.MembersInjector;

public final class PlayTimesReporterMembersInjector implements MembersInjector<PlayTimesReporter> {

  public PlayTimesReporterMembersInjector() {
  }

  public static MembersInjector<PlayTimesReporter> create() {
    return new PlayTimesReporterMembersInjector();
  }

  @Override
  public void injectMembers(PlayTimesReporter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static void injectAttachView(PlayTimesReporter instance) {
    instance.attachView();
  }
}
