/*
 * Post-construction step for answer-task presenters: rather than setting fields it calls
 * loadTopics, so every presenter made through the factory starts loading topics at once.
 */
package com.ixlator.answertask;

import dagger.MembersInjector;

public final class TaskPresenterInjector implements MembersInjector<AnswerTaskPresenterImpl> {
    @Override
    public void injectMembers(AnswerTaskPresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.loadTopics();
    }

    public static MembersInjector<AnswerTaskPresenterImpl> create() {
        return new TaskPresenterInjector();
    }

    /**
     * Same effect without the null check.
     */
    public static void injectPresenter(AnswerTaskPresenterImpl instance) {
        instance.loadTopics();
    }
}
