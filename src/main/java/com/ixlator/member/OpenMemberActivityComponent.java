/*
 * Dagger component that fills OpenMemberActivity's injected fields, using the activity module and
 * the bindings AppComponent exposes.
 */
package com.ixlator.member;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(modules = OpenMemberActivityModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface OpenMemberActivityComponent {
    void inject(OpenMemberActivity activity);
}
