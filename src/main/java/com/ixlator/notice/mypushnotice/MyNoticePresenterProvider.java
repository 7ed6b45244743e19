/*
 * Builds a new presenter on every get. It takes the view from the view provider and constructs the
 * presenter with it. It then runs the members injector, so attachView links presenter and view
 * before the instance is returned.
 */
package com.ixlator.notice.mypushnotice;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyNoticePresenterProvider implements Factory<MyNoticePresenterImpl> {
  private final MembersInjector<MyNoticePresenterImpl> membersInjector;

  private final Provider<MyNoticeView> viewProvider;

  public MyNoticePresenterProvider(MembersInjector<MyNoticePresenterImpl> membersInjector, Provider<MyNoticeView> viewProvider) {    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyNoticePresenterImpl get() {    return MembersInjectors.injectMembers(
        membersInjector, new MyNoticePresenterImpl(viewProvider.get()));
  }

  public static Factory<MyNoticePresenterImpl> create(MembersInjector<MyNoticePresenterImpl> membersInjector, Provider<MyNoticeView> viewProvider) {    return new MyNoticePresenterProvider(membersInjector, viewProvider);
  }
}
