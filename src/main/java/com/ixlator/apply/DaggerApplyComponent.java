/*
 * Wires the screen's objects together. initialize chains the presenter injector and the module's
 * view factory into a presenter factory, and that factory into the activity injector. The order
 * matters because each step needs the one before it. inject then sets the activity's presenter,
 * building a fresh presenter on each call.
 */
package com.ixlator.apply;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerApplyComponent implements ApplyComponent {
  private MembersInjector<ApplyPresenterImpl> membersInjector;
  private Provider<ApplyView> viewProvider;
  private Provider<ApplyPresenterImpl> presenterProvider;
  private MembersInjector<ApplyListActivity> activityInjector;

  DaggerApplyComponent(ApplyComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point that ApplyListActivity uses; build() checks both inputs before this class is
   * constructed.
   */
  public static ApplyComponentBuilder builder() {
    return new ApplyComponentBuilder();
  }

  private void initialize(final ApplyComponentBuilder builder) {
    this.membersInjector = ApplyPresenterImpl_MembersInjector.create();
    this.viewProvider = ApplyModule_ProvideViewFactory.create(builder.module);
    this.presenterProvider =
        ApplyPresenterImpl_Factory.create(membersInjector, viewProvider);
    this.activityInjector =
        ApplyListActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ApplyListActivity activity) {
    activityInjector.injectMembers(activity);
  }
}
