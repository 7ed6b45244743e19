/*
 * Wires the answer-task object graph once at construction: a presenter injector and a view
 * provider feed the presenter factory, and the activity injector uses that factory on every inject
 * call.
 */
package com.ixlator.answertask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerTaskComponentImpl implements AnswerTaskComponent {
    private MembersInjector<AnswerTaskActivity> activityInjector;

    private MembersInjector<AnswerTaskPresenterImpl> presenterInjector;

    private Provider<AnswerTaskView> repositoryProvider;

    private Provider<AnswerTaskPresenterImpl> presenterProvider;

    AnswerTaskComponentImpl(AnswerTaskComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static AnswerTaskComponentBuilder builder() {
        return new AnswerTaskComponentBuilder();
    }

    /**
     * Order matters here: each provider is made from ones created on earlier lines, so reordering
     * would pass null into a create call.
     */
    private void initialize(final AnswerTaskComponentBuilder builder) {
        this.presenterInjector = TaskPresenterInjector.create();
        this.repositoryProvider = TaskRepositoryFactory.create(builder.taskModule);
        // The factory builds a new presenter on every get, so each inject call receives a fresh
        // presenter.
        this.presenterProvider = TaskPresenterFactory.create(presenterInjector, repositoryProvider);
        this.activityInjector = AnswerTaskActivityMembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(AnswerTaskActivity activity) {
        activityInjector.injectMembers(activity);
    }
}
