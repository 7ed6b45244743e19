/*
 * Collects the module and app component that a TestScoreComponent needs, then creates it. Both
 * setters reject null at once, and build refuses to proceed while either is unset, so both must be
 * called before build.
 */
package com.ixlator.answertest.testscore;

import com.ixlator.base.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTestScoreComponentBuilder {
  /**
   * Package-private so the component's initialize can read it directly.
   */
  TestScoreModule module;

  private AppComponent baseModule;

  DaggerTestScoreComponentBuilder() {
  }

  public TestScoreComponent build() {
    if (module == null) {
      throw new IllegalStateException(TestScoreModule.class.getCanonicalName() + " must be set");
    }
    if (baseModule == null) {
      throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
    }
    return new DaggerTestScoreComponent(this);
  }

  public DaggerTestScoreComponentBuilder setModule(TestScoreModule module) {
    this.module = Preconditions.checkNotNull(module);
    return this;
  }

  public DaggerTestScoreComponentBuilder setBaseModule(AppComponent baseModule) {
    this.baseModule = Preconditions.checkNotNull(baseModule);
    return this;
  }
}
