/*
 * Stores a presenter taken from the given provider into a TestScoreActivity's presenter field.
 */
package com.ixlator.answertest.testscore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestScoreActivityMembersInjector implements MembersInjector<TestScoreActivity> {
  private final Provider<TestScorePresenterImpl> presenterProvider;

  public TestScoreActivityMembersInjector(
      Provider<TestScorePresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TestScoreActivity> create(
      Provider<TestScorePresenterImpl> presenterProvider) {
    return new TestScoreActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TestScoreActivity instance) {
    // A null target fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant for a single instance; unlike injectMembers it has no explicit null check, so a
   * null instance throws NullPointerException when the field is assigned.
   */
  public static void injectPresenter(
      TestScoreActivity instance, Provider<TestScorePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
