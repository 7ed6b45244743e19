package com.ixlator.notice.contentnotice;

/**
 * Creates a new presenter for the view on each get and runs its members injector, which calls
 * bindView.
 */
public final class ConNoticePresenterFactory implements dagger.internal.Factory<ConNoticePresenterImpl> {
  private final dagger.MembersInjector<ConNoticePresenterImpl> membersInjector;

  private final javax.inject.Provider<ConNoticeView> viewProvider;

  public ConNoticePresenterFactory(dagger.MembersInjector<ConNoticePresenterImpl> membersInjector,
      javax.inject.Provider<ConNoticeView> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * The new presenter is returned only after injection, so setPresenter has already run on the
   * view.
   */
  public ConNoticePresenterImpl get() {
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new ConNoticePresenterImpl(viewProvider.get()));
  }

  public static dagger.internal.Factory<ConNoticePresenterImpl> create(
      dagger.MembersInjector<ConNoticePresenterImpl> membersInjector, javax.inject.Provider<ConNoticeView> viewProvider) {
    return new ConNoticePresenterFactory(membersInjector, viewProvider);
  }
}
