/*
 * Fills the activity's presenter field from a provider. Each injectMembers call asks the provider
 * again, so the activity gets whatever instance the provider returns at that moment.
 */
package com.ixlator.notice.mypushnotice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNoticeActivityMembersInjector implements MembersInjector<MyNoticeActivity> {
  private final Provider<MyNoticePresenterImpl> presenterProvider;

  public MyNoticeActivityMembersInjector(Provider<MyNoticePresenterImpl> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyNoticeActivity> create(Provider<MyNoticePresenterImpl> presenterProvider) {
    return new MyNoticeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyNoticeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check the instance for null before it writes the field.
   */
  public static void injectPresenter(MyNoticeActivity instance, Provider<MyNoticePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
