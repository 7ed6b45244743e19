/*
 * Wires the score screen. The builder's module feeds a view provider, which together with the
 * presenter members injector feeds PracScorePresenterFactory, which in turn feeds the activity
 * injector. inject hands the activity to that last injector, which stores a presenter from the
 * factory in the activity.
 */
package com.ixlator.answerprac.pracscore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerPracScoreComponent implements PracScoreComponent {
  private Provider<PracScoreView> viewProvider;

  private Provider<PracScorePresenterImpl> presenterProvider;

  private MembersInjector<PracScoreActivity> activityInjector;

  private MembersInjector<PracScorePresenterImpl> membersInjector;

  DaggerPracScoreComponent(PracScoreComponentBuilder builder) {  
  
    assert builder != null;
    initialize(builder);
  }

  public static PracScoreComponentBuilder builder() {
    return new PracScoreComponentBuilder();
  }

  /**
   * Each provider is built from the fields set just before it, so this order must be kept or a
   * factory receives null.
   */
  private void initialize(final PracScoreComponentBuilder builder) {  
    this.membersInjector = PracScorePresenterMembersInjector.create();   
    this.viewProvider = PracScoreViewFactory.create(builder.module);
    this.presenterProvider =
        PracScorePresenterFactory.create(membersInjector, viewProvider);
    this.activityInjector = PracScoreMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PracScoreActivity activity) {  
    activityInjector.injectMembers(activity);
  }
}
