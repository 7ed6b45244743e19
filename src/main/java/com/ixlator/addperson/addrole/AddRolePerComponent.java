/*
 * Activity-scoped Dagger component that depends on AppComponent, uses AddRoleModule and injects
 * AddRolePerActivity.
 */
package com.ixlator.addperson.addrole;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddRoleModule.class)
public interface AddRolePerComponent {

    void inject(AddRolePerActivity activity);
}
