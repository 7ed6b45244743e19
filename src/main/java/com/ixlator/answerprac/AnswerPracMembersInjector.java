/*
 * Post-construction step for AnsPracPresenterImpl: both entry points call attachView on the
 * presenter, but only injectMembers checks for null first and throws its own NullPointerException.
 */
package com.ixlator.answerprac;

import dagger.MembersInjector;

public final class AnswerPracMembersInjector implements MembersInjector<AnsPracPresenterImpl> {

  public static MembersInjector<AnsPracPresenterImpl> create() {
    return new AnswerPracMembersInjector();
  }

  @Override
  public void injectMembers(AnsPracPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static void injectFields(AnsPracPresenterImpl instance) {
      instance.attachView();
  }
}
