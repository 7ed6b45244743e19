package com.ixlator.notice.contentnotice;

/**
 * Injecting a presenter means calling bindView, which attaches it to its view.
 */
public final class ConNoticePresenterMembersInjector implements dagger.MembersInjector<ConNoticePresenterImpl> {
  public ConNoticePresenterMembersInjector() {}

  @Override
  public void injectMembers(ConNoticePresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bindView();
  }

  public static dagger.MembersInjector<ConNoticePresenterImpl> create() {
    return new ConNoticePresenterMembersInjector();
  }

  public static void injectBindView(ConNoticePresenterImpl instance) {
    instance.bindView();
  }
}
