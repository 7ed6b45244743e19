/*
 * Dagger component for the my-info page, built from MyInfoModule with AppComponent as a
 * dependency, that injects fragment fields.
 */
package com.ixlator.main.myinfo;

import com.ixlator.utils.ActivityScope;
import com.ixlator.base.component.AppComponent;

import dagger.Component;

@Component(modules = MyInfoModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface MyInfoPageComponent {
    void inject(MyInfoPageFragment fragment);
}
