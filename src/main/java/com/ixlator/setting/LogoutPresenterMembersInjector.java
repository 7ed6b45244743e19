/*
 * Completes a LogoutPresenter after construction by calling its attach method, which registers it
 * with its SettingPresenter.
 */
package com.ixlator.setting;

import dagger.MembersInjector;

public final class LogoutPresenterMembersInjector
  implements MembersInjector<LogoutPresenter>
{
  public static MembersInjector<LogoutPresenter> create()
  {
    return new LogoutPresenterMembersInjector();
  }

  @Override
  public void injectMembers(LogoutPresenter paramLogoutPresenter)
  {
    if (paramLogoutPresenter == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    paramLogoutPresenter.attach();
  }

  /**
   * Unlike injectMembers, this skips the null check, so a null argument throws from the attach
   * call.
   */
  public static void injectAttach(LogoutPresenter paramLogoutPresenter)
  {
    paramLogoutPresenter.attach();
  }
}
