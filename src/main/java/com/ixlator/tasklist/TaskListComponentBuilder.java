/*
 * Collects the module and AppComponent that TaskListComponentImpl needs, and refuses to build
 * until both are present.
 */
package com.ixlator.tasklist;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

/**
 * 可以通过这个类来构建TaskListComponentImpl
 */
public final class TaskListComponentBuilder {
    /**
     * Package-visible so TaskListComponentImpl.initialize can read it; appComponent is only
     * checked here, never read by the shown implementation.
     */
    TaskListModule taskListModule;

    private AppComponent appComponent;

    TaskListComponentBuilder() {
    }

    public TaskListComponent build() {
        // A missing part fails here with IllegalStateException naming its class; passing null to
        // either setter fails earlier, in checkNotNull.
        if (taskListModule == null) {
            throw new IllegalStateException(TaskListModule.class.getCanonicalName()
                    + " must be set");
        }
        if (appComponent == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName()
                    + " must be set");
        }
        return new TaskListComponentImpl(this);
    }

    public TaskListComponentBuilder taskListModule(TaskListModule taskListModule) {
        this.taskListModule = Preconditions.checkNotNull(taskListModule);
        return this;
    }


    public TaskListComponentBuilder appComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
    }


}
