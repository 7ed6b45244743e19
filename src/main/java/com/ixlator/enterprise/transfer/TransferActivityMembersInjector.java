/*
 * Fills TransferActivity.presenter from a provider. Each injection calls get() once, and the
 * component passes an uncached factory, so every inject creates a fresh presenter.
 */
package com.ixlator.enterprise.transfer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferActivityMembersInjector implements MembersInjector<TransferActivity> {
  private final Provider<TransferPresenterImpl> presenterProvider;

  public TransferActivityMembersInjector(
      Provider<TransferPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransferActivity> create(
      Provider<TransferPresenterImpl> presenterProvider) {
    return new TransferActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransferActivity instance) {
    // Rejects null with an explicit message before any provider call, so no presenter is created
    // for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant without the null check: a null instance fails on the field write instead.
   */
  public static void injectActivity(
      TransferActivity instance, Provider<TransferPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
