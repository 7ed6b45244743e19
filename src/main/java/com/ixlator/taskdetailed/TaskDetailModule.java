/*
 * Holds the view given at construction and supplies that same instance whenever a TaskDetailView
 * is requested.
 */
package com.ixlator.taskdetailed;

import dagger.Module;
import dagger.Provides;

@Module
public class TaskDetailModule {

    private final TaskDetailView view;

    public TaskDetailModule(TaskDetailView view) {
        this.view = view;
    }

    @Provides
    TaskDetailView provideView() {
        return view;
    }
}
