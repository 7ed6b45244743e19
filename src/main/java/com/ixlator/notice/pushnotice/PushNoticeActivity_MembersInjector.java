/*
 * Fills PushNoticeActivity's presenter field from a provider. Each injection asks the provider
 * again, and the presenter factory builds a new presenter on every call, so every injection yields
 * a new presenter.
 */
package com.ixlator.notice.pushnotice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNoticeActivity_MembersInjector implements MembersInjector<PushNoticeActivity> {
  private final Provider<PushNoticePresenterImpl> presenterProvider;

  public PushNoticeActivity_MembersInjector(Provider<PushNoticePresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PushNoticeActivity> create(
      Provider<PushNoticePresenterImpl> presenterProvider) {
    return new PushNoticeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PushNoticeActivity instance) {
    // A null target fails fast with NullPointerException before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static variant has no null check, so a null instance throws on the assignment instead.
   */
  public static void injectPresenter(
      PushNoticeActivity instance, Provider<PushNoticePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
