/*
 * Declares the activity-scoped component built from JoinFirmViewModule with an AppComponent
 * dependency. Its one method injects a JoinFirmActivity.
 */
package com.ixlator.enterprise.joinfirm;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(modules = JoinFirmViewModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface JoinFirmComponent {
    void inject(JoinFirmActivity joinFirmActivity);
}
