/*
 * Activity-scoped Dagger component built on AppComponent and DepartranferModule, whose only job is
 * injecting DepartranferActivity.
 */
package com.ixlator.enterprise.departranfer;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(modules = DepartranferModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface DepartranferComponent {
  void inject(DepartranferActivity activity);
}
