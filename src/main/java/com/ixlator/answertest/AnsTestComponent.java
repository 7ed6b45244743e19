/*
 * Component for the answer-test screen, using AnsTestModule and depending on AppComponent.
 */
package com.ixlator.answertest;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(modules = AnsTestModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface AnsTestComponent {
    void inject(AnsTestActivity activity);
}
