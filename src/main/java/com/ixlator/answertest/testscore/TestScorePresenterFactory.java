/*
 * Builds a new TestScorePresenterImpl on every get: it takes a view from the view provider and
 * passes it to the constructor, then runs the members injector so the presenter attaches itself to
 * that view.
 */
package com.ixlator.answertest.testscore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestScorePresenterFactory implements Factory<TestScorePresenterImpl> {
  private final MembersInjector<TestScorePresenterImpl> membersInjector;

  private final Provider<TestScoreView> viewProvider;

  public TestScorePresenterFactory(
      MembersInjector<TestScorePresenterImpl> membersInjector,
      Provider<TestScoreView> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public TestScorePresenterImpl get() {
    return providePresenter();
  }

  public TestScorePresenterImpl providePresenter() {
    // Injection must run after construction, because attachView needs the view that the
    // constructor stored; injectMembers returns the same instance.
    return MembersInjectors.injectMembers(
        membersInjector, new TestScorePresenterImpl(viewProvider.get()));
  }

  public static Factory<TestScorePresenterImpl> create(
      MembersInjector<TestScorePresenterImpl> membersInjector,
      Provider<TestScoreView> viewProvider) {
    return new TestScorePresenterFactory(membersInjector, viewProvider);
  }
}
