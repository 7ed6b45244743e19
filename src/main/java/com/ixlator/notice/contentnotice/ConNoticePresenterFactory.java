package com.ixlator.notice.contentnotice;

/**
 * Creates a new presenter for the view on each get and runs its members injector, which calls
 * bindView.
 */
public final class ConNoticePresenterFactory implements b.a.e {
  private final b.e<ConNoticePresenterImpl> membersInjector;

  private final javax.a.c_2<ConNoticeView> viewProvider;

  @Override
  public Object b() {
    return get();
  }

  public ConNoticePresenterFactory(b.e<ConNoticePresenterImpl> membersInjector,
      javax.a.c_2<ConNoticeView> viewProvider) {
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
    return b.a.k.a(
        membersInjector, new ConNoticePresenterImpl(viewProvider.b()));
  }

  public static b.a.e<ConNoticePresenterImpl> create(
      b.e<ConNoticePresenterImpl> membersInjector, javax.a.c_2<ConNoticeView> viewProvider) {
    return new ConNoticePresenterFactory(membersInjector, viewProvider);
  }
}
