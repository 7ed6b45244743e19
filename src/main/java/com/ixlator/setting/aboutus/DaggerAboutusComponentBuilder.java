/*
 * Collects the about-us module and the AppComponent and builds a DaggerAboutusComponent; both must
 * be set before build.
 */
package com.ixlator.setting.aboutus;

import dagger.internal.Preconditions;

import com.ixlator.base.component.AppComponent;

public final class DaggerAboutusComponentBuilder
{
  private AppComponent appComponent;
  AboutusModule aboutusModule;

  DaggerAboutusComponentBuilder()
  {
  }

  public AboutusComponent build()
  {
    // The module is checked first, so if both are missing the error names AboutusModule.
    if (this.aboutusModule == null)
      throw new IllegalStateException(AboutusModule.class.getCanonicalName() + " must be set");
    if (this.appComponent == null)
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    return new DaggerAboutusComponent(this);
  }

  public DaggerAboutusComponentBuilder aboutusModule(AboutusModule paramAboutusModule)
  {
    // A null module is rejected at once with a NullPointerException; calling this again replaces
    // the earlier module.
    this.aboutusModule = Preconditions.checkNotNull(paramAboutusModule);
    return this;
  }

  public DaggerAboutusComponentBuilder appComponent(AppComponent paramRXOkHttpComponent)
  {
    this.appComponent = Preconditions.checkNotNull(paramRXOkHttpComponent);
    return this;
  }
}
