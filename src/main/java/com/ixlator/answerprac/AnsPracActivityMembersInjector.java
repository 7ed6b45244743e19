/*
 * Sets the activity's presenter field from a provider, both through the instance method the
 * component calls and through a static helper.
 */
package com.ixlator.answerprac;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnsPracActivityMembersInjector implements MembersInjector<AnsPracActivity> {
  private final Provider<AnsPracPresenterImpl> provider;

  public AnsPracActivityMembersInjector(
      Provider<AnsPracPresenterImpl> provider) {
    // This is checked only when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<AnsPracActivity> create(
      Provider<AnsPracPresenterImpl> provider) {
    return new AnsPracActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(AnsPracActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Unlike injectMembers, this does not check the instance for null.
   */
  public static void injectPresenter(
      AnsPracActivity instance, Provider<AnsPracPresenterImpl> provider) {
    instance.presenter = provider.get();
  }
}
