/*
 * Supplies for injection the one SettingPresenter passed to its constructor, so every request
 * receives that same object.
 */
package com.ixlator.setting;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule
{
  private final SettingPresenter settingPresenter;

  public SettingModule(SettingPresenter paramSettingPresenter)
  {
    this.settingPresenter = paramSettingPresenter;
  }

  @Provides
  SettingPresenter getSettingPresenter()
  {
    return this.settingPresenter;
  }
}
