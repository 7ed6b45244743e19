/*
 * Dagger component that injects HomePageFragment from HomePageModule and depends on AppComponent;
 * HomePageComponentImpl implements it.
 */
package com.ixlator.main.homepage;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(modules = {HomePageModule.class}, dependencies = AppComponent.class)
@ActivityScope
public interface HomePageComponent {
    void inject(HomePageFragment fragment);
}
