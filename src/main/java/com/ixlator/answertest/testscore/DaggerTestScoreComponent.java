/*
 * Assembles the test score screen's dependencies with Dagger and injects them into the activity.
 * initialize chains providers: the module yields the view, the presenter factory wraps that view
 * in a presenter and attaches it, and the activity injector stores that presenter.
 */
package com.ixlator.answertest.testscore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerTestScoreComponent implements TestScoreComponent {
  private MembersInjector<TestScoreActivity> activityMembersInjector;

  private MembersInjector<TestScorePresenterImpl> membersInjector;

  private Provider<TestScoreView> viewProvider;

  private Provider<TestScorePresenterImpl> presenterProvider;

  DaggerTestScoreComponent(DaggerTestScoreComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static DaggerTestScoreComponentBuilder builder() {
    return new DaggerTestScoreComponentBuilder();
  }

  private void initialize(final DaggerTestScoreComponentBuilder builder) {

    this.membersInjector = TestScorePresenterMembersInjector.create();

    // Each provider is built from the one created just above it, so this order of steps must be
    // kept.
    this.viewProvider = TestScoreModuleProvideViewFactory.create(builder.module);

    this.presenterProvider =
        TestScorePresenterFactory.create(membersInjector, viewProvider);

    this.activityMembersInjector =
        TestScoreActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(TestScoreActivity activity) {
    // Each call builds a fresh presenter, because presenterProvider is the plain factory and it
    // makes a new one on every get.
    activityMembersInjector.injectMembers(activity);
  }
}
