/*
 * Fetches the SettingPresenter from a SettingModule each time get is called.
 */
package com.ixlator.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModuleProvider
  implements Factory<SettingPresenter>
{
  private final SettingModule module;

  public SettingModuleProvider(SettingModule paramSettingModule)
  {
    assert (paramSettingModule != null);
    this.module = paramSettingModule;
  }

  @Override
  public SettingPresenter get()
  {
    // A null from the module is rejected here with a NullPointerException carrying this message,
    // rather than being passed on to whatever depends on it.
    return Preconditions.checkNotNull(this.module.getSettingPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingPresenter> create(SettingModule paramSettingModule)
  {
    return new SettingModuleProvider(paramSettingModule);
  }
}
