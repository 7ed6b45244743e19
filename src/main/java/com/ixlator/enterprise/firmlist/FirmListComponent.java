/*
 * Activity-scoped Dagger component for the firm list screen; it depends on the app component and
 * injects the activity.
 */
package com.ixlator.enterprise.firmlist;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = FirmListModule.class, dependencies = AppComponent.class)
public interface FirmListComponent {

	void inject(FirmListActivity activity);
}
