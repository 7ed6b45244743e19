/*
 * Creates task list presenters for injection into fragments, building a new one on every get.
 */
package com.ixlator.tasklist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaskListPresenter_Factory implements Factory {
    private final MembersInjector<TaskListPresenterImpl> taskListPresenterImplMembersInjector;
    private final Provider<TaskListView> viewProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public TaskListPresenter_Factory(
            MembersInjector<TaskListPresenterImpl> taskListPresenterImplMembersInjector,
            Provider<TaskListView> viewProvider) {
        assert taskListPresenterImplMembersInjector != null;
        this.taskListPresenterImplMembersInjector = taskListPresenterImplMembersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
    }

    public TaskListPresenterImpl createPresenter() {
        // The presenter is built around the provided view and then handed to the members injector.
        // Its start call registers the presenter with that view through setPresenter, and the same
        // instance is returned.
        return MembersInjectors.injectMembers(
                taskListPresenterImplMembersInjector, new TaskListPresenterImpl(viewProvider.get()));
    }

    public static Factory<TaskListPresenterImpl> create(
            MembersInjector<TaskListPresenterImpl> taskListPresenterImplMembersInjector,
            Provider<TaskListView> viewProvider) {
        return new TaskListPresenter_Factory(taskListPresenterImplMembersInjector, viewProvider);
    }
}
