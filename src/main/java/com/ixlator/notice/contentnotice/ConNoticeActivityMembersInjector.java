package com.ixlator.notice.contentnotice;

/**
 * Sets ConNoticeActivity.presenter; each injection asks the provider again, and that provider
 * builds a new presenter.
 */
public final class ConNoticeActivityMembersInjector implements dagger.MembersInjector<ConNoticeActivity> {
  private final javax.inject.Provider<ConNoticePresenterImpl> presenterProvider;

  public ConNoticeActivityMembersInjector(javax.inject.Provider<ConNoticePresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Injecting into null fails with NullPointerException and not a silent no-op.
   */
  @Override
  public void injectMembers(ConNoticeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<ConNoticeActivity> create(javax.inject.Provider<ConNoticePresenterImpl> presenterProvider) {
    return new ConNoticeActivityMembersInjector(presenterProvider);
  }

  public static void injectPresenter(ConNoticeActivity instance, javax.inject.Provider<ConNoticePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
