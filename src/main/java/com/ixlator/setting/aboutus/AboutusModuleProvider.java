/*
 * Fetches the AboutusView from an AboutusModule each time get is called.
 */
package com.ixlator.setting.aboutus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutusModuleProvider
  implements Factory<AboutusView>
{
  private final AboutusModule module;

  public AboutusModuleProvider(AboutusModule paramSettingModule)
  {
    assert (paramSettingModule != null);
    this.module = paramSettingModule;
  }

  @Override
  public AboutusView get()
  {
    // A null view from the module throws a NullPointerException with this message instead of
    // reaching the presenter factory.
    return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutusView> create(AboutusModule paramSettingModule)
  {
    return new AboutusModuleProvider(paramSettingModule);
  }
}
