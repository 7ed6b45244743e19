/*
 * Supplies the view it was created with whenever Dagger asks for a TaskListView.
 */
package com.ixlator.tasklist;

import dagger.Module;
import dagger.Provides;

@Module
public class TaskListModule {

    private final TaskListView view;

    public TaskListModule(TaskListView view) {
        this.view = view;
    }

    @Provides
    TaskListView provideView() {
        return view;
    }

}
