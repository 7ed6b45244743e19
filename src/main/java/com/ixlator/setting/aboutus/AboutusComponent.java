/*
 * Declares the injector for AboutusActivity, built from AboutusModule and depending on the
 * app-wide AppComponent, under activity scope.
 */
package com.ixlator.setting.aboutus;

import dagger.Component;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

@Component(modules={AboutusModule.class}, dependencies={AppComponent.class})
@ActivityScope
public abstract interface AboutusComponent
{
  public abstract void inject(AboutusActivity paramAboutusActivity);
}
