/*
 * Builds a new LogoutPresenter on every get call, passing the SettingPresenter from its provider
 * and then running the members injector, which calls attach.
 */
package com.ixlator.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogoutPresenterFactory
  implements Factory<LogoutPresenter>
{
  private final MembersInjector<LogoutPresenter> membersInjector;
  private final Provider<SettingPresenter> settingPresenterProvider;

  public LogoutPresenterFactory(MembersInjector<LogoutPresenter> paramMembersInjector, Provider<SettingPresenter> paramProvider)
  {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // and fails later in get.
    assert (paramMembersInjector != null);
    this.membersInjector = paramMembersInjector;
    assert (paramProvider != null);
    this.settingPresenterProvider = paramProvider;
  }

  @Override
  public LogoutPresenter get()
  {
    return MembersInjectors.injectMembers(this.membersInjector, new LogoutPresenter(this.settingPresenterProvider.get()));
  }

  public static Factory<LogoutPresenter> create(MembersInjector<LogoutPresenter> paramMembersInjector, Provider<SettingPresenter> paramProvider)
  {
    return new LogoutPresenterFactory(paramMembersInjector, paramProvider);
  }
}
