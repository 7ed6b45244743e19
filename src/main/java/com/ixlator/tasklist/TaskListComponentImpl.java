/*
 * Wires the task list presenter to its view and injects it into fragments. initialize chains the
 * pieces in order. The view provider comes from the builder's module. The presenter factory builds
 * a TaskListPresenterImpl around that view and runs its members injector, whose start call
 * registers the presenter with the view. The fragment injector then stores the result.
 */
package com.ixlator.tasklist;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 调用presenter的构造函数，建立view与presenter间联系
 */
public final class TaskListComponentImpl implements TaskListComponent {
    private MembersInjector<TaskListPresenterImpl> taskListPresenterImplMembersInjector;
    private Provider<TaskListPresenterImpl> taskListPresenterImplProvider;
    private Provider<TaskListView> provideViewProvider;
    private MembersInjector<TaskListFragment> taskListFragmentMembersInjector;

    TaskListComponentImpl(TaskListComponentBuilder builder) {
        // Checked only when assertions are enabled.
        assert builder != null;
        initialize(builder);
    }

    public static TaskListComponentBuilder builder() {
        return new TaskListComponentBuilder();
    }

    private void initialize(final TaskListComponentBuilder builder) {
        this.taskListPresenterImplMembersInjector =
                TaskListPresenter_MembersInjector.create();
        this.provideViewProvider =
                TaskListModule_ProvideViewFactory.create(builder.taskListModule);
        this.taskListPresenterImplProvider =
                TaskListPresenter_Factory.create(
                        taskListPresenterImplMembersInjector, provideViewProvider);
        this.taskListFragmentMembersInjector =
                TaskListFragment_MembersInjector.create(taskListPresenterImplProvider);
    }

    @Override
    public void injectActivity(TaskListActivity taskListActivity) {
        // The activity has no injected members, so this does nothing.
        MembersInjectors.noOp().injectMembers(taskListActivity);
    }

    @Override
    public void injectFragment(TaskListFragment taskListFragment) {
        // Each call creates a new presenter, because the factory does not cache one.
        taskListFragmentMembersInjector.injectMembers(taskListFragment);
    }
}
