/*
 * Builds a new PushNoticePresenterImpl on every get, passing the view provider's view to the
 * constructor and then running the members injector, which calls attach. Because attach hands the
 * presenter to the view, each get also replaces the view's presenter.
 */
package com.ixlator.notice.pushnotice;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PushNoticePresenter_Factory implements Factory<PushNoticePresenterImpl> {
  private final MembersInjector<PushNoticePresenterImpl> membersInjector;

  private final Provider<PushNoticeView> viewProvider;

  public PushNoticePresenter_Factory(
      MembersInjector<PushNoticePresenterImpl> membersInjector,
      Provider<PushNoticeView> viewProvider) {
    // Asserts are checked only when Java assertions are enabled; otherwise a null is stored here
    // and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public PushNoticePresenterImpl get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PushNoticePresenterImpl(viewProvider.get()));
  }

  public static Factory<PushNoticePresenterImpl> create(
      MembersInjector<PushNoticePresenterImpl> membersInjector,
      Provider<PushNoticeView> viewProvider) {
    return new PushNoticePresenter_Factory(membersInjector, viewProvider);
  }
}
