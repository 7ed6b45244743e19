/*
 * Wires the notice screen's object graph. The view provider reads the module, and the presenter
 * provider builds a presenter from that view and runs attachView. The activity injector stores the
 * resulting presenter in the activity's field.
 */
package com.ixlator.notice.mypushnotice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNoticeComponentImpl implements MyNoticeComponent {
  private MembersInjector<MyNoticeActivity> membersInjector;

  private Provider<MyNoticeView> viewProvider;

  private Provider<MyNoticePresenterImpl> presenterProvider;

  private MembersInjector<MyNoticePresenterImpl> presenterMembersInjector;

  MyNoticeComponentImpl(MyNoticeComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static MyNoticeComponentBuilder builder() {
    return new MyNoticeComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyNoticeComponentBuilder builder) {

    // Order matters: each provider takes the one made before it, from the presenter injector and
    // view provider through to the activity injector.
    this.presenterMembersInjector = MyNoticePresenterMembersInjector.create();

    this.viewProvider = MyNoticeViewProvider.create(builder.module);

    this.presenterProvider = MyNoticePresenterProvider.create(presenterMembersInjector, viewProvider);

    this.membersInjector = MyNoticeActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(MyNoticeActivity activity) {
    membersInjector.injectMembers(activity);
  }
}
