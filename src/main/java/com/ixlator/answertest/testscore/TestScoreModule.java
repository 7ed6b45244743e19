/*
 * Supplies the view it was built with to Dagger whenever a TestScoreView is requested.
 */
package com.ixlator.answertest.testscore;

import dagger.Module;
import dagger.Provides;

@Module
public class TestScoreModule {
  private final TestScoreView view;

  public TestScoreModule(TestScoreView view) {
    this.view = view;
  }

  @Provides
  TestScoreView provideView() {
    return this.view;
  }
}
