/*
 * Sets a FeedBackActivity's presenter field from a presenter provider, through either an injector
 * instance or the static helper.
 */
package com.ixlator.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<FeedBackPresenterImpl> presenterProvider;

  public ActivityMembersInjector(Provider<FeedBackPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(Provider<FeedBackPresenterImpl> presenterProvider) {
    return new ActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, and the factory wired in DaggerFeedBackComponent builds a
    // new presenter on every get.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FeedBackActivity instance, Provider<FeedBackPresenterImpl> presenterProvider) {
    // Does the same assignment as injectMembers but skips the null check on the instance.
    instance.presenter = presenterProvider.get();
  }
}
