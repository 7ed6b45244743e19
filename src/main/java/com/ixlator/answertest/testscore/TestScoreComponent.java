/*
 * Declares the activity-scoped Dagger component that combines TestScoreModule with the app
 * component and injects TestScoreActivity.
 */
package com.ixlator.answertest.testscore;

import com.ixlator.base.component.AppComponent;
import com.ixlator.utils.ActivityScope;

import dagger.Component;

@Component(
  modules = {TestScoreModule.class}, dependencies = {AppComponent.class}
)
@ActivityScope
public interface TestScoreComponent {

    void inject(TestScoreActivity testScoreActivity);
}
