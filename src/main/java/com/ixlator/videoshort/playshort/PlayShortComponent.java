/*
 * Activity-scoped Dagger component that injects PlayShortActivity, using AppComponent as a
 * dependency and PlayShortModule to supply the view.
 */
package com.ixlator.videoshort.playshort;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = PlayShortModule.class)
@ActivityScope
public interface PlayShortComponent{
    void inject(PlayShortActivity playShortActivity);
}
