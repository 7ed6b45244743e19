/*
 * Fills AboutusActivity's presenter field from a provider; each injection calls the provider's get
 * once.
 */
package com.ixlator.setting.aboutus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutusActivityMembersInjector
  implements MembersInjector<AboutusActivity>
{
  private final Provider<AboutusPresenterImpl> presenterProvider;

  public AboutusActivityMembersInjector(Provider<AboutusPresenterImpl> paramProvider)
  {
    assert (paramProvider != null);
    this.presenterProvider = paramProvider;
  }

  public static MembersInjector<AboutusActivity> create(Provider<AboutusPresenterImpl> paramProvider)
  {
    return new AboutusActivityMembersInjector(paramProvider);
  }

  @Override
  public void injectMembers(AboutusActivity paramAboutusActivity)
  {
    // A null activity fails here with a clear message instead of at the field assignment.
    if (paramAboutusActivity == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    paramAboutusActivity.presenter = this.presenterProvider.get();
  }

  /**
   * Static variant that takes the provider directly and skips the null check.
   */
  public static void injectPresenter(AboutusActivity paramAboutusActivity, Provider<AboutusPresenterImpl> paramProvider)
  {
    paramAboutusActivity.presenter = paramProvider.get();
  }
}
