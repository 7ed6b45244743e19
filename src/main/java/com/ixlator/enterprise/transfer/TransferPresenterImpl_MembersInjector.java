/*
 * Performs the presenter's method injection. injectMembers rejects null and then calls attachView
 * so the presenter registers itself with its view; injectAttachView does the same without the null
 * check.
 */
package com.ixlator.enterprise.transfer;

import dagger.MembersInjector;

public final class TransferPresenterImpl_MembersInjector
    implements MembersInjector<TransferPresenterImpl> {
  @Override
  public void injectMembers(TransferPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.attachView();
  }

  public static MembersInjector<TransferPresenterImpl> create() {
    return new TransferPresenterImpl_MembersInjector();
  }

  public static void injectAttachView(TransferPresenterImpl instance) {
    instance.attachView();
  }
}
