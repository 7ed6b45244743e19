/*
 * Completes a new SharePresenterImpl by calling its attachView. injectMembers rejects null first,
 * while the static injectPresenter calls attachView without that check.
 */
package com.ixlator.share;

import dagger.MembersInjector;

public final class SharePresenterMembersInjector implements MembersInjector<SharePresenterImpl> {
  public static MembersInjector<SharePresenterImpl> create() {
      return new SharePresenterMembersInjector();
  }

  @Override
  public void injectMembers(SharePresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static void injectPresenter(SharePresenterImpl instance) {
    instance.attachView();
  }
}
