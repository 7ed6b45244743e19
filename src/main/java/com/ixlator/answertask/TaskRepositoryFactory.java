/*
 * Provides the AnswerTaskView held by a TaskModule, asking the module again on every get.
 */
package com.ixlator.answertask;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

public final class TaskRepositoryFactory implements Factory<AnswerTaskView> {
    private final TaskModule module;

    @Override
    public AnswerTaskView get() {
        return provideTaskRepository();
    }

    public TaskRepositoryFactory(TaskModule module) {
        assert module != null;
        this.module = module;
    }

    public AnswerTaskView provideTaskRepository() {
        // A null view from the module fails here with a NullPointerException before it can reach
        // the presenter constructor.
        return checkNotNull(module.provideRepository(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AnswerTaskView> create(TaskModule module) {
        return new TaskRepositoryFactory(module);
    }
}
