/*
 * Declares an activity-scoped component that uses the enterprise module, depends on the
 * application component and injects the enterprise activity.
 */
package com.ixlator.register.enterprise;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(modules = EnterpriseModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface EnterpriseComponent {

    void inject(EnterpriseActivity activity);

}
