/*
 * Fills the presenter field of a ShareActivity from a provider. injectMembers rejects a null
 * activity with NullPointerException, while the static injectPresenter makes the same assignment
 * without the check.
 */
package com.ixlator.share;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivityMembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<SharePresenterImpl> presenterProvider;

  public ShareActivityMembersInjector(Provider<SharePresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareActivity> create(Provider<SharePresenterImpl> presenterProvider) {
      return new ShareActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct write to the package-private field, so this class must stay in the activity's
    // package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ShareActivity instance, Provider<SharePresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
