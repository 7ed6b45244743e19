/*
 * Declares a component that combines the view module with AppComponent and injects the task detail
 * activity.
 */
package com.ixlator.taskdetailed;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(
    modules = TaskDetailModule.class,
    dependencies = AppComponent.class
)
@ActivityScope
public interface TaskDetailComponent {

    void inject(TaskDetailActivity activity);

}
