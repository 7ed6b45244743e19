/*
 * Finishes an AboutusPresenterImpl after construction by calling attach, which hands it to its
 * view.
 */
package com.ixlator.setting.aboutus;

import dagger.MembersInjector;

public final class AboutusPresenterImplMembersInjector
  implements MembersInjector<AboutusPresenterImpl>
{
  public static MembersInjector<AboutusPresenterImpl> create()
  {
    return new AboutusPresenterImplMembersInjector();
  }

  @Override
  public void injectMembers(AboutusPresenterImpl paramAboutusPresenterImpl)
  {
    if (paramAboutusPresenterImpl == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    paramAboutusPresenterImpl.attach();
  }

  /**
   * Static variant with no null check; a null argument throws from the attach call itself.
   */
  public static void injectAttach(AboutusPresenterImpl paramAboutusPresenterImpl)
  {
    paramAboutusPresenterImpl.attach();
  }
}
