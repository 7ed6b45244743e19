/*
 * Wires the answer-practice screen. The builder's module feeds a view provider, which together
 * with the presenter members injector feeds a presenter factory, which in turn feeds the activity
 * injector. inject hands the activity to that last injector.
 */
package com.ixlator.answerprac;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerAnswerPracComponent implements AnsPracComponent {
  private Provider<AnsPracView> viewProvider;

  private Provider<AnsPracPresenterImpl> presenterProvider;

  private MembersInjector<AnsPracActivity> activityInjector;

  private MembersInjector<AnsPracPresenterImpl> membersInjector;

  DaggerAnswerPracComponent(AnswerPracComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static AnswerPracComponentBuilder builder() {
    return new AnswerPracComponentBuilder();
  }

  /**
   * Order matters here because each provider is built from fields set on the lines before it, so
   * moving a line up would pass null into a factory.
   */
  private void initialize(final AnswerPracComponentBuilder builder) {  
    this.membersInjector = AnswerPracMembersInjector.create();   
    this.viewProvider = ViewProviderFactory.create(builder.module);
    this.presenterProvider =
        AnswerPresenterFactory.create(membersInjector, viewProvider);
    this.activityInjector = AnsPracActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(AnsPracActivity activity) {  
    activityInjector.injectMembers(activity);
  }
}
