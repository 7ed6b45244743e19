/*
 * Sets ApplyListActivity's presenter field from a Provider; DaggerApplyComponent creates this
 * injector around the presenter factory and calls injectMembers from inject().
 */
package com.ixlator.apply;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyListActivity_MembersInjector implements MembersInjector<ApplyListActivity> {
  private final Provider<ApplyPresenterImpl> presenterProvider;

  public ApplyListActivity_MembersInjector(Provider<ApplyPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplyListActivity> create(Provider<ApplyPresenterImpl> presenterProvider) {
      return new ApplyListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplyListActivity instance) {
    // A null activity fails fast with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, and the factory provider builds a new presenter on every
    // get, so each injection gets its own instance.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that sets the field without the null check on the instance.
   */
  public static void injectPresenter(ApplyListActivity instance, Provider<ApplyPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
