/*
 * Dagger module that hands the view given at construction to anything injecting AnsTestView.
 */
package com.ixlator.answertest;

import dagger.Module;
import dagger.Provides;

@Module
public class AnsTestModule {
  private final AnsTestView view;

  public AnsTestModule(AnsTestView view) {
    this.view = view;
  }

  @Provides
  AnsTestView provideView() {
    return view;
  }
}
