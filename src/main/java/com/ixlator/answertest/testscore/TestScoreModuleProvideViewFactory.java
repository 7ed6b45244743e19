/*
 * Adapts TestScoreModule into a factory that returns the module's view on each get.
 */
package com.ixlator.answertest.testscore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestScoreModuleProvideViewFactory implements Factory<TestScoreView> {

  private final TestScoreModule module;

  public TestScoreModuleProvideViewFactory(TestScoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TestScoreView get() {
    return provideView();
  }

  public TestScoreView provideView() {
    // A null view from the module fails here with NullPointerException carrying this message, so
    // it never reaches the presenter.
    return Preconditions.checkNotNull(module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestScoreView> create(TestScoreModule module) {
    return new TestScoreModuleProvideViewFactory(module);
  }
}
