/*
 * Fills the presenter field of the firm list activity from a provider. injectMembers rejects a
 * null activity, while the static injectPresenter makes the same assignment without that check.
 * Each call takes a fresh value from the provider, so whether the presenter is shared depends on
 * that provider.
 */
package com.ixlator.enterprise.firmlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirmListActivityInjector implements MembersInjector<FirmListActivity> {
  private final Provider<FirmListPresenterImpl> presenterProvider;

  public FirmListActivityInjector(Provider<FirmListPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FirmListActivity> create(
      Provider<FirmListPresenterImpl> presenterProvider) {
    return new FirmListActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FirmListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      FirmListActivity instance, Provider<FirmListPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
