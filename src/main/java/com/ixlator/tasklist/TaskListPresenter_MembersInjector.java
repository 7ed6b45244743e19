/*
 * Completes a new TaskListPresenterImpl by calling start, which registers it with its view.
 */
package com.ixlator.tasklist;

import dagger.MembersInjector;

public final class TaskListPresenter_MembersInjector implements MembersInjector<TaskListPresenterImpl> {

    public static MembersInjector<TaskListPresenterImpl> create() {
        return new TaskListPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(TaskListPresenterImpl instance) {
        // injectMembers rejects null first; injectPresenter below calls start with no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.start();
    }

    public static void injectPresenter(TaskListPresenterImpl instance) {
        instance.start();
    }
}
