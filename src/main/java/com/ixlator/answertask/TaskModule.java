/*
 * Supplies the AnswerTaskView given to its constructor whenever an AnswerTaskView is injected.
 */
package com.ixlator.answertask;

import dagger.Module;
import dagger.Provides;

@Module
public class TaskModule {
    private final AnswerTaskView repository;

    public TaskModule(AnswerTaskView taskRepository) {
        this.repository = taskRepository;
    }

    @Provides
    AnswerTaskView provideRepository() {
        return repository;
    }
}
