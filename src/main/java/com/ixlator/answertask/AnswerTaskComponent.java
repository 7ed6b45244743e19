/*
 * Dagger component scoped to one activity; it takes app-wide bindings from AppComponent and the
 * view from TaskModule, and injects the answer activity.
 */
package com.ixlator.answertask;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = TaskModule.class
)
public interface AnswerTaskComponent {
    void inject(AnswerTaskActivity answerTaskActivity);
}
