/*
 * Wires the push-notice screen by chaining providers: the module's view feeds a presenter factory,
 * and that factory feeds the activity injector. Each inject call creates a fresh presenter, which
 * attaches itself to the fragment view and is stored in the activity's presenter field.
 */
package com.ixlator.notice.pushnotice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerPushNoticeComponent implements PushNoticeComponent {
  private MembersInjector<PushNoticePresenterImpl> presenterMembersInjector;

  private Provider<PushNoticeView> viewProvider;

  private MembersInjector<PushNoticeActivity> activityMembersInjector;

  private Provider<PushNoticePresenterImpl> presenterProvider;

  DaggerPushNoticeComponent(PushNoticeComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static PushNoticeComponentBuilder builder() {
    return new PushNoticeComponentBuilder();
  }

  /**
   * Order matters: each create call receives objects built on the lines above it, so reordering
   * these lines would pass null into constructors that assert non-null.
   */
  private void initialize(final PushNoticeComponentBuilder builder) {

    this.presenterMembersInjector = PushNoticePresenter_MembersInjector.create();

    this.viewProvider = PushNoticeModule_ProvideViewFactory.create(builder.module);

    this.presenterProvider =
        PushNoticePresenter_Factory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = PushNoticeActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PushNoticeActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }
}
