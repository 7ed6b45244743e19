/*
 * Creates a new AnswerTaskPresenterImpl on every get: it passes the view from the provider to the
 * constructor, then runs the members injector on the new instance and returns it.
 */
package com.ixlator.answertask;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaskPresenterFactory implements Factory<AnswerTaskPresenterImpl> {
    private final MembersInjector<AnswerTaskPresenterImpl> membersInjector;

    /**
     * Supplies the AnswerTaskView handed to each new presenter's constructor.
     */
    private final Provider<AnswerTaskView> presenterProvider;

    @Override
    public AnswerTaskPresenterImpl get() {
        return createPresenter();
    }

    public TaskPresenterFactory(
            MembersInjector<AnswerTaskPresenterImpl> membersInjector,
            Provider<AnswerTaskView> presenterProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public AnswerTaskPresenterImpl createPresenter() {
        // Constructing first and injecting second means loadTopics, which the injector calls, runs
        // on a presenter that already holds its view.
        return MembersInjectors.injectMembers(membersInjector, new AnswerTaskPresenterImpl(presenterProvider.get()));
    }

    public static Factory<AnswerTaskPresenterImpl> create(
            MembersInjector<AnswerTaskPresenterImpl> membersInjector,
            Provider<AnswerTaskView> presenterProvider) {
        return new TaskPresenterFactory(membersInjector, presenterProvider);
    }
}
