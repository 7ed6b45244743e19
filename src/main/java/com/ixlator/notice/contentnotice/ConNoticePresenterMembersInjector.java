package com.ixlator.notice.contentnotice;

/**
 * Injecting a presenter means calling bindView, which attaches it to its view.
 */
public final class ConNoticePresenterMembersInjector implements b.e<ConNoticePresenterImpl> {
  public ConNoticePresenterMembersInjector() {}

  @Override
  public void a(ConNoticePresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }

  public static b.e<ConNoticePresenterImpl> create() {
    return new ConNoticePresenterMembersInjector();
  }

  public static void injectMembers(ConNoticePresenterImpl instance) {
    instance.bindView();
  }
}
