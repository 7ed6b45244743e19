/*
 * Dagger component, scoped to the activity and depending on AppComponent, that injects the task
 * list screen with the view supplied by TaskListModule.
 */
package com.ixlator.tasklist;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TaskListModule.class)
public interface TaskListComponent {
    void injectActivity(TaskListActivity activity);
    void injectFragment(TaskListFragment fragment);
}
