/*
 * Collects the task module and app component that the answer-task component needs, and refuses to
 * build until both are present.
 */
package com.ixlator.answertask;

import static dagger.internal.Preconditions.checkNotNull;

import com.ixlator.base.component.AppComponent;

public final class AnswerTaskComponentBuilder {
    TaskModule taskModule;
    private AppComponent baseModule;

    AnswerTaskComponentBuilder() {
    }

    public AnswerTaskComponent build() {
        // The task module is checked first, so with neither value set the message names
        // TaskModule; each setter already rejects null through checkNotNull.
        if (taskModule == null) {
            throw new IllegalStateException(TaskModule.class.getCanonicalName() + " must be set");
        }
        if (baseModule == null) {
            throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
        }
        return new AnswerTaskComponentImpl(this);
    }

    public AnswerTaskComponentBuilder setTaskModule(TaskModule taskModule) {
        this.taskModule = checkNotNull(taskModule);
        return this;
    }

    public AnswerTaskComponentBuilder setBaseModule(AppComponent baseModule) {
        this.baseModule = checkNotNull(baseModule);
        return this;
    }
}
