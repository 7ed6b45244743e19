/*
 * Completes presenter injection by calling attachView, which hands the presenter to its view. The
 * static form does the same without the null check.
 */
package com.ixlator.notice.mypushnotice;

import dagger.MembersInjector;

public final class MyNoticePresenterMembersInjector implements MembersInjector<MyNoticePresenterImpl> {
  public MyNoticePresenterMembersInjector() {  }

  public static MembersInjector<MyNoticePresenterImpl> create() {
    return new MyNoticePresenterMembersInjector();
  }

  @Override
  public void injectMembers(MyNoticePresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static void injectPresenter(MyNoticePresenterImpl instance) {
    instance.attachView();
  }
}
