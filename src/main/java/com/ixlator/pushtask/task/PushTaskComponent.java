/*
 * Activity-scoped Dagger component that injects PushTaskActivity, using PushTaskModule and
 * depending on AppComponent.
 */
package com.ixlator.pushtask.task;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(modules = PushTaskModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface PushTaskComponent {
    void inject(PushTaskActivity activity);
}
