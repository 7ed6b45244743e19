/*
 * Completes a new presenter by calling attachView, which registers it with its view; a null
 * instance is rejected with NullPointerException first.
 */
package com.ixlator.answertest.testscore;

import dagger.MembersInjector;

public final class TestScorePresenterMembersInjector
    implements MembersInjector<TestScorePresenterImpl> {

  public static MembersInjector<TestScorePresenterImpl> create() {
    return new TestScorePresenterMembersInjector();
  }

  @Override
  public void injectMembers(TestScorePresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  /**
   * Static form for one instance, without the null check.
   */
  public static void attachPresenter(TestScorePresenterImpl instance) {
    instance.attachView();
  }
}
