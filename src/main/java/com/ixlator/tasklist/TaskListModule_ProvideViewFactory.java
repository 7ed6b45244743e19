/*
 * Provides the module's TaskListView to the presenter factory; get simply returns provideView.
 */
package com.ixlator.tasklist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskListModule_ProvideViewFactory implements Factory {
    private final TaskListModule module;

    public TaskListModule_ProvideViewFactory(TaskListModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideView();
    }

    public TaskListView provideView() {
        // A module holding a null view fails here with NullPointerException rather than handing
        // null to the presenter.
        return Preconditions.checkNotNull(module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TaskListView> create(TaskListModule module) {
        return new TaskListModule_ProvideViewFactory(module);
    }
}
