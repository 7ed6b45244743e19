/*
 * Completes a presenter after construction by calling its attach method, which registers it with
 * its view; a null instance throws NullPointerException first.
 */
package com.ixlator.notice.pushnotice;

import dagger.MembersInjector;

public final class PushNoticePresenter_MembersInjector implements MembersInjector<PushNoticePresenterImpl> {

  public PushNoticePresenter_MembersInjector() {}

  public static MembersInjector<PushNoticePresenterImpl> create() {
    return new PushNoticePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(PushNoticePresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attach();
  }

  /**
   * This static form calls attach directly, without the null check.
   */
  public static void attach(PushNoticePresenterImpl instance) {
    instance.attach();
  }
}
