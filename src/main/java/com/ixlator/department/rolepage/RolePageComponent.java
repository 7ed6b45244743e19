/*
 * Declares the activity-scoped component that uses RolePageModule and depends on the app
 * component.
 */
package com.ixlator.department.rolepage;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

@dagger.Component(
    modules = RolePageModule.class,
    dependencies = AppComponent.class
)
@ActivityScope
public interface RolePageComponent {
  void inject(RolePageActivity activity);
}
