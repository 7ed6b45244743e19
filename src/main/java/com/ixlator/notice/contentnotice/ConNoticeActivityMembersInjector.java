package com.ixlator.notice.contentnotice;

/**
 * Sets ConNoticeActivity.presenter; each injection asks the provider again, and that provider
 * builds a new presenter.
 */
public final class ConNoticeActivityMembersInjector implements b.e<ConNoticeActivity> {
  private final javax.a.c_2<ConNoticePresenterImpl> presenterProvider;

  public ConNoticeActivityMembersInjector(javax.a.c_2<ConNoticePresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Injecting into null fails with NullPointerException and not a silent no-op.
   */
  @Override
  public void a(ConNoticeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.b();
  }

  public static b.e<ConNoticeActivity> create(javax.a.c_2<ConNoticePresenterImpl> presenterProvider) {
    return new ConNoticeActivityMembersInjector(presenterProvider);
  }

  public static void injectPresenter(ConNoticeActivity instance, javax.a.c_2<ConNoticePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.b();
  }
}
