/*
 * Dagger members injector for HomePageFragment. create wraps a presenter provider, and each
 * injectMembers call asks the provider for a presenter and writes it into the fragment's
 * package-private field. A null fragment is rejected with a NullPointerException.
 */
package com.ixlator.main.homepage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the home tab's presenter from its provider.
 */
public final class HomePageFragmentMembersInjector implements MembersInjector<HomePageFragment> {
  private final Provider<HomePagePresenter> presenterProvider;

  public HomePageFragmentMembersInjector(Provider<HomePagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomePageFragment> create(Provider<HomePagePresenter> presenterProvider) {
    return new HomePageFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
