/*
 * Fills TaskListFragment's presenter field from a provider. With TaskListPresenter_Factory as the
 * provider, each injection creates a presenter that has already registered itself as the
 * fragment's taskPresenter.
 */
package com.ixlator.tasklist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskListFragment_MembersInjector implements MembersInjector<TaskListFragment> {
    private final Provider<TaskListPresenterImpl> presenterProvider;

    public TaskListFragment_MembersInjector(Provider<TaskListPresenterImpl> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TaskListFragment> create(
            Provider<TaskListPresenterImpl> presenterProvider) {
        return new TaskListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TaskListFragment instance) {
        // A null fragment is rejected with NullPointerException before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

}
