/*
 * Post-construction step for PracScorePresenterImpl: both entry points call attach, which
 * registers the presenter on its view, but only injectMembers checks for null first and throws its
 * own NullPointerException.
 */
package com.ixlator.answerprac.pracscore;

import dagger.MembersInjector;

public final class PracScorePresenterMembersInjector implements MembersInjector<PracScorePresenterImpl> {

  public static MembersInjector<PracScorePresenterImpl> create() {
    return new PracScorePresenterMembersInjector();
  }
  
  @Override
  public void injectMembers(PracScorePresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attach();
  }

  public static void injectFields(PracScorePresenterImpl instance) {
      instance.attach();
  }
}
